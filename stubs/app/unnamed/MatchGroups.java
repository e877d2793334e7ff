/*
 * Stand-in: Kotlin's MatchResult.groupValues list under an invented name (kind 0 only): get(i) is
 * group i of the match, "" for a group that did not take part.
 */
package unnamed;

public final class MatchGroups {
    public final byte kind;
    public RegexMatch match;

    public MatchGroups(byte kind) {
        this.kind = kind;
    }

    public Object get(int index) {
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }
}
