/*
 * Stand-in: Kotlin's Regex.find(input, start) on a prepared matcher: a match or null.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatching {
    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher) : null;
    }
}
