/*
 * What a FrameCodec makes of an incoming frame: a ControlFrame (acknowledgement of a link or
 * control command), a DataFrame (upgrade data pushed by the unit), or the plain AckFrame /
 * NackFrame answers.
 */
package unnamed;

public interface FrameMessage {
}
