/*
 * Stand-in for Compose's AnnotatedString, reduced to its plain text: spans are not kept.
 */
package unnamed;

public final class RichText {
    public final String content;

    public RichText(String content) {
        this.content = content;
    }

    public RichText subSequence(int start, int end) {
        return new RichText(content.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RichText && ((RichText) other).content.equals(content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return content;
    }
}
