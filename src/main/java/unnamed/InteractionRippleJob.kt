/*
 * Finishes a stored press: it emits a release when bounded and a cancel otherwise to the optional
 * emitter. It then clears the cell so the same press is never finished twice.
 */
package unnamed

class InteractionRippleJob(
    val interactionSource: ObservableCell,
    val bounded: Boolean,
    val mutableInteractionSource: InteractionEmitter?
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val press = interactionSource.getValue() as PressEvent?
        if (press != null) {
            val interaction: InteractionEvent = if (bounded) {
                ReleasedPress(press)
            } else {
                CanceledPress(press)
            }
            val emitter = mutableInteractionSource
            if (emitter != null) {
                emitter.emit(interaction)
            }
            interactionSource.setValue(null)
        }
    }
}
