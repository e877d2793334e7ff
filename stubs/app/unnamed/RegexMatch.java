/*
 * Stand-in: Kotlin's MatchResult as the bundled code reads it (VersionParser): the matcher after a
 * successful find, and its lazily built group list (MatchGroups), cached in groups.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    public Object groups;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }
}
