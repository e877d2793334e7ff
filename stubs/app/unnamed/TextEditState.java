/*
 * Stand-in for Compose's TextFieldValue: the text and the selection as a packed range (see
 * TextRanges).
 */
package unnamed;

public final class TextEditState {
    public final RichText text;
    public final long selection;

    public TextEditState(RichText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
