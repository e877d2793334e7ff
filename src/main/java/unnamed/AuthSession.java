/*
 * The app-lock session TalkCtrlApp publishes as BiometricAuth.session: it carries the app
 * container (viewModel) so the lock code can reach the settings store from static code. kind is
 * the merged-class selector; TalkCtrlApp builds kind 0.
 */
package unnamed;

public final class AuthSession {
    public final byte kind;
    public ViewModelHost viewModel;

    public AuthSession(byte kind) {
        this.kind = kind;
    }
}
