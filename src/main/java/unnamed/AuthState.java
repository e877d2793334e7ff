/*
 * The app-lock operation in progress, published through BiometricAuth.setState: CHANGE while the
 * user is changing the lock (ProviderFactory kind 10 starts it). null means none. While one is set
 * and less than a minute old, LockTimeoutWatchdog does not count the app's trip to the background
 * (for a system prompt) toward the lock timeout.
 */
package unnamed;

public enum AuthState {
    CHANGE
}
