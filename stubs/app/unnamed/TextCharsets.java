/*
 * Stand-in: kotlin.text.Charsets.UTF_8 under an invented name.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset standard = Charsets.UTF_8;
    /** The same charset under the name the reply parser uses. */
    public static final Charset DEFAULT = standard;

    private TextCharsets() {
    }
}
