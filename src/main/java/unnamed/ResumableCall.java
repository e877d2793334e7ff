/*
 * A coroutine frame that re-enters owner.execute with itself each time it is resumed, keeping the
 * resume value for that call.
 */
package unnamed;

public final class ResumableCall extends CoroutineFrame {

    public final SuspendingOperation owner;
    public Object resumeValue;
    public Object result;
    public int labelState;

    public ResumableCall(SuspendingOperation owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeStep(Object value) {
        resumeValue = value;
        // Sets the top bit and keeps the lower bits as they are.
        labelState |= 0x80000000;
        return owner.execute(null, this);
    }
}
