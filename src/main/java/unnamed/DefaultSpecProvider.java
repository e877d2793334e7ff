/*
 * SpecProvider whose defaultSpec returns the shared SpecDefaults.DEFAULT unless an implementation
 * overrides it.
 */
package unnamed;

public interface DefaultSpecProvider extends SpecProvider {
   default ComposableLambda defaultSpec() {
      return SpecDefaults.DEFAULT;
   }
}
