/*
 * Stand-in: kotlin.text.Charsets.UTF_8 under an invented name.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset standard = Charsets.UTF_8;

    private TextCharsets() {
    }
}
