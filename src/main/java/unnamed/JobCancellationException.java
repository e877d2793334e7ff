/*
 * Cancellation exception that records the job it belongs to. Equality and hash use the message,
 * the job and the cause. A null job counts as NonCancellableJob.INSTANCE, so an exception with a
 * null job equals one holding that instance. Stack traces are always left empty.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationException extends CancellationException
{
    /**
     * Transient, so serialization leaves it out and a deserialized copy has a null job.
     */
    public final transient JobHandle job;
    
    public JobCancellationException(final String message, final Throwable t, final JobHandle job) {
        super(message);
        this.job = job;
        // The cause is attached only when given; otherwise getCause stays null.
        if (t != null) {
            this.initCause(t);
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof JobCancellationException) {
                final JobCancellationException ex = (JobCancellationException)o;
                if (Intrinsics.areEqual(ex.getMessage(), this.getMessage())) {
                    final Object otherJob = ex.job;
                    final Object otherKey = (otherJob == null) ? NonCancellableJob.INSTANCE : otherJob;
                    final Object ownJob = this.job;
                    final Object ownKey = (ownJob == null) ? NonCancellableJob.INSTANCE : ownJob;
                    if (otherKey.equals(ownKey) && Intrinsics.areEqual(ex.getCause(), this.getCause())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final Throwable fillInStackTrace() {
        // Replaces capturing the call stack with an empty trace, which keeps creating these
        // exceptions cheap.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
    
    @Override
    public final int hashCode() {
        final String message = this.getMessage();
        // The getClass call makes a null message throw NullPointerException here, though equals
        // accepts a null message.
        message.getClass();
        final Object key = (this.job == null) ? NonCancellableJob.INSTANCE : this.job;
        final int n = message.hashCode() * 31 + key.hashCode();
        final Throwable cause = this.getCause();
        int hashCode;
        if (cause != null) {
            hashCode = cause.hashCode();
        }
        else {
            hashCode = 0;
        }
        // Gives (message * 31 + job key) * 31 + cause hash, with 0 for a missing cause, covering
        // the same fields equals compares.
        return n * 31 + hashCode;
    }
    
    @Override
    public final String toString() {
        final String string = super.toString();
        final StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append("; job=");
        Object o;
        if ((o = this.job) == null) {
            o = NonCancellableJob.INSTANCE;
        }
        // Output is the standard exception text, then "; job=" and the job, or
        // NonCancellableJob.INSTANCE when the job is null.
        sb.append(o);
        return sb.toString();
    }
}
