/*
 * Abstract FrameStateBase subclass that adds no members of its own.
 */
package unnamed;

public abstract class AbstractFrameState extends FrameStateBase {

}
