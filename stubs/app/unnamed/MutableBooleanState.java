/*
 * Stand-in: Compose's MutableState under the name the bundled code gives the Boolean ones. The same
 * thing as MutableStateHolder: AnimatableState (the stand-in state) carries this name too.
 */
package unnamed;

public interface MutableBooleanState extends MutableStateHolder {
}
