/*
 * A message type that adds nothing to MessageBase beyond its own class and is built from a single
 * text string.
 */
package unnamed;

public final class LabelText extends MessageBase {
    public LabelText(String text) {
        super(text);
    }
}
