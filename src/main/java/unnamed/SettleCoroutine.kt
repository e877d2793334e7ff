/*
 * Passes its five values, plus null, to es1 and hands the result to wq.r.
 */
package unnamed

class SettleCoroutine(
    private val initial: Any?,
    private val target: Any?,
    private val state: is1,
    private val transition: b92,
    private val fraction: Float
) {
    suspend fun invokeSuspend() {
        wq.r(es1(initial, target, state, transition, fraction, null))
    }
}
