/*
 * Modifier node whose getValue always returns the shared ByteDefaults built with 3; sharedState is
 * not read in this class.
 */
package unnamed;

public final class ContentNode extends BaseModel implements ValueHolder3 {
    public static final ByteDefaults DEFAULT_VALUE = new ByteDefaults(((byte)3));
    public ContentState sharedState;

    @Override
    public final Object getValue() {
        return ContentNode.DEFAULT_VALUE;
    }
}
