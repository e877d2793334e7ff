/*
 * Stand-in for kotlin.Pair under the invented name the bundled code uses: `value` is the pair's
 * first and `label` its second. (kotlin.Pair is final, so this is its own small class; PairMaps
 * turns a list of them into a map.)
 */
package unnamed;

import java.util.Objects;

public class LanguageOption {
    public final Object value;
    public final Object label;

    public LanguageOption(Object value, Object label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageOption)) {
            return false;
        }
        LanguageOption that = (LanguageOption) other;
        return Objects.equals(value, that.value) && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value) * 31 + Objects.hashCode(label);
    }

    @Override
    public String toString() {
        return "(" + value + ", " + label + ")";
    }
}
