/*
 * The name UnitState gives its audio-settings field (UnitState.user); the value is an AudioState,
 * and every reader takes it as one. of turns any AudioState into this name without changing it.
 */
package unnamed;

public final class UserInfo extends AudioState {
    public UserInfo(int eqBits, int volumeBits, int mode) {
        super(eqBits, volumeBits, mode);
    }

    public static UserInfo of(AudioState state) {
        if (state == null || state instanceof UserInfo) {
            return (UserInfo) state;
        }
        return new UserInfo(state.eqBits, state.volumeBits, state.mode);
    }
}
