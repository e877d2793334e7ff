/*
 * Stand-in: kotlinx.coroutines.CoroutineStart under the invented name (only the value the code
 * names).
 */
package unnamed;

public enum ConnectPolicy {
    DEFAULT
}
