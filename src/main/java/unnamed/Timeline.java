/*
 * Describes a value over play time; hasStarted turns true once play time reaches getStart,
 * inclusive.
 */
package unnamed;

public interface Timeline {
    default boolean hasStarted(long playTime) {
        return playTime >= getStart();
    }

    Object valueAt(long playTime);

    boolean isActive();

    Context2 getState();

    long getStart();

    Object getCurrent();

    TimelineFrame getFrame(long animationScale);
}
