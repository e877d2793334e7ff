/*
 * Pulls a two-part version out of a string: one to three digits, a dot or underscore, then one to
 * three more digits become Firmware(major, minor). A null input or no match returns null, so
 * callers must handle a missing version. For example, "2_15" gives Firmware(2, 15).
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VersionParser {
    public static Firmware parse(String string) {
        // The pattern is compiled on every call. The limit of three digits keeps Integer.parseInt
        // far from overflow.
        Pattern pattern = Pattern.compile("(\\d{1,3})[._](\\d{1,3})");
        pattern.getClass();
        Matcher matcher;
        if (string != null) {
            matcher = pattern.matcher(string);
            matcher.getClass();
        } else {
            matcher = null;
        }
        RegexMatch result;
        if (matcher != null) {
            result = RegexMatching.find(matcher, 0, string);
        } else {
            result = null;
        }
        if (result != null) {
            // The group list is created lazily and cached on the match result.
            MatchGroups majorLoaded = (MatchGroups) result.groups;
            if (majorLoaded == null) {
                // The fence makes the match reference visible before the groups object is
                // published on the shared result.
                majorLoaded = new MatchGroups((byte) 0);
                majorLoaded.match = result;
                VarHandle.storeStoreFence();
                result.groups = majorLoaded;
            }
            int major = Integer.parseInt((String) majorLoaded.get(1));
            MatchGroups minorLoaded = (MatchGroups) result.groups;
            if (minorLoaded == null) {
                minorLoaded = new MatchGroups((byte) 0);
                minorLoaded.match = result;
                VarHandle.storeStoreFence();
                result.groups = minorLoaded;
            }
            int minor = Integer.parseInt((String) minorLoaded.get(2));
            return new Firmware(major, minor);
        }
        return null;
    }
}
