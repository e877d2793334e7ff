/*
 * Something carrying flag bits a predicate can test (FlagPredicate); the type PairAction's two
 * arguments have.
 */
package unnamed;

public interface ConfigHolder {
    boolean hasFlag(byte flag);
}
