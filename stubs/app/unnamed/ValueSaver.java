/*
 * Stand-in for Compose's Saver: turns a value into something a saved-state bundle can hold and
 * back. (StateSaver names an activity class, so this use has its own name.)
 */
package unnamed;

public interface ValueSaver {
    Object save(Object value);

    Object restore(Object saved);
}
