/*
 * Stand-in for Compose's layout scopes (ColumnScope and the like) that content lambdas receive.
 * Nothing here measures, so the scope carries no members.
 */
package unnamed;

public interface ComposableScope extends np {
    ComposableScope INSTANCE = new ComposableScope() {
    };
}
