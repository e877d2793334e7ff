/*
 * The profile the user is saving: the slot it goes to.
 */
package unnamed;

public final class ProfileDraft {
    public final ProfileSlot slot;

    public ProfileDraft(ProfileSlot slot) {
        this.slot = slot;
    }
}
