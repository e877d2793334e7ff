/*
 * Cursor-style editing contract where implementers supply insertion, moves, removal, clearing and
 * level navigation. apply passes current() and its argument to the function, and onEnd does
 * nothing by default.
 */
package unnamed;

public interface ListBuilder {
    default void onEnd() {
    }

    default void apply(SuspendFunction2 suspendFunction2, Object obj) {
        suspendFunction2.invoke(current(), obj);
    }

    void insertBefore(int i, Object obj);

    void down(Object obj);

    void up();

    void insertAfter(int i, Object obj);

    void move(int i, int i2, int i3);

    Object current();

    void remove(int i, int i2);

    void clear();
}
