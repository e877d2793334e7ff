/*
 * Builder over a message instance that moves between mutable and frozen states. finish freezes the
 * current instance in place and returns it, ensureMutable swaps a frozen instance for a mutable
 * copy, and build adds a completeness check. The default instance must already be frozen, or the
 * constructor fails.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final Message2 defaultInstance;
    public Message2 instance;

    public MessageBuilder(Message2 message2) {
        this.defaultInstance = message2;
        if (message2.isMutable()) {
            Assertions.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = message2.newInstance();
    }

    /**
     * The message index is count minus start. Entries from the end down to start are removed
     * before the throw, so with count 5 and start 3 the message says index 2 and entries 4 and 3
     * go.
     */
    public static void throwNullElement(ListAccess listAccess, int start) {
        String string = "Element at index " + (listAccess.count - start) + " is null.";
        // drop everything added from start on before failing
        for (int index = listAccess.count - 1; index >= start; index--) {
            listAccess.remove(index);
        }
        throw new NullPointerException(string);
    }

    public final Message2 build() {
        Message2 result = finish();
        result.getClass();
        if (!Message2.isInitialized(result, true)) {
            throw new UninitializedMessageException2();
        }
        return result;
    }

    /**
     * An already frozen instance is returned as is. Otherwise its schema freezes it, and it is
     * then marked immutable.
     */
    public final Message2 finish() {
        boolean mutable = this.instance.isMutable();
        Message2 message2 = this.instance;
        if (!mutable) {
            return message2;
        }
        message2.getClass();
        Registry3 registry3 = Registry3.instance;
        registry3.getClass();
        registry3.schemaFor(message2.getClass()).makeImmutable(message2);
        message2.markImmutable();
        return this.instance;
    }

    /**
     * Copy-on-write: a frozen instance is replaced by a fresh default instance with the current
     * contents merged in. An instance that is still mutable is kept.
     */
    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            Message2 message2 = this.defaultInstance.newInstance();
            Message2 current = this.instance;
            Registry3 registry3 = Registry3.instance;
            registry3.getClass();
            registry3.schemaFor(message2.getClass()).mergeFrom(message2, current);
            this.instance = message2;
        }
    }

    @Override
    public final Object clone() {
        // dispatch(5) supplies the new builder. Both builders then share the frozen instance from
        // finish, so either must go through ensureMutable before it edits.
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.dispatch(5);
        builder.instance = finish();
        return builder;
    }
}
