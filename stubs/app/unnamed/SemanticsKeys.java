/*
 * Stand-in for Compose's SemanticsProperties keys that the app's semantics blocks write.
 */
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsPropertyKey ROLE = new SemanticsPropertyKey("Role");
    public static final SemanticsPropertyKey TEXT = new SemanticsPropertyKey("ContentDescription");
    public static final SemanticsPropertyKey PROGRESS = new SemanticsPropertyKey("ProgressBarRangeInfo");
    public static final SemanticsPropertyKey LIVE_REGION = new SemanticsPropertyKey("LiveRegion");
}
