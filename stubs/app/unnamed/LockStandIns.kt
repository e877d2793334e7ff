/*
 * Stand-ins for the app lock's outside pieces under the invented names its files use:
 * FunctionRef is kotlin's FunctionReferenceImpl (a function reference: arity, owner, name and
 * JVM signature of the referenced function); StateSource is AndroidX lifecycle's
 * Lifecycle.State, in the order of Dispatcher's int states (ordinal = state).
 */
package unnamed

abstract class FunctionRef(@JvmField val arity: Int, @JvmField val owner: Class<*>, @JvmField val name: String,
                           @JvmField val signature: String, @JvmField val flags: Int)

enum class StateSource { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
