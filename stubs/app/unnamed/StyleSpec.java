/*
 * Stand-in for the type a typography slot holds (Compose's TextStyle seen as a slot value).
 * TextStyle is the one implementation.
 */
package unnamed;

public interface StyleSpec {
}
