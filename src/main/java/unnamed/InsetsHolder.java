/*
 * Exposes one inset type through the provider interface, backed by two observable state holders.
 * update pulls fresh values and visibility from a snapshot. All four edge getters read the latest
 * values from startState and ignore the density and layout direction they are given.
 */
package unnamed;

public final class InsetsHolder implements InsetsProvider {
    public short key;
    public String label;
    public MutableStateHolder startState;
    public MutableStateHolder visibleState;

    @Override
    public final int getBottom(ScreenDensity density) {
        return getInsetsValues().bottom;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        return getInsetsValues().top;
    }

    @Override
    public final int getEnd(ScreenDensity density, LayoutDir layoutDir) {
        return getInsetsValues().end;
    }

    @Override
    public final int getStart(ScreenDensity density, LayoutDir layoutDir) {
        return getInsetsValues().start;
    }

    public final InsetValues getInsetsValues() {
        return (InsetValues) startState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity rests on key alone: two holders with different labels but the same key are
        // equal and share a hash.
        return this == obj || obj instanceof InsetsHolder && this.key == ((InsetsHolder) obj).key;
    }

    public final void setVisible(boolean z) {
        visibleState.setValue(z);
    }

    public final void update(InsetsSnapshot snapshot, int i) {
        short key = this.key;
        // A mask of 0 means update every holder. Otherwise the mask must share a bit with key, for
        // example key 2 and mask 6 update, while key 2 and mask 4 return early.
        if (i != 0 && (i & key) == 0) {
            return;
        }
        InsetValues values = snapshot.insets.getInsets(key);
        startState.setValue(values);
        setVisible(snapshot.insets.isVisible(key));
    }

    @Override
    public final int hashCode() {
        return key;
    }

    @Override
    public final String toString() {
        String str = this.label;
        int i = getInsetsValues().start;
        int i2 = getInsetsValues().top;
        int i3 = getInsetsValues().end;
        int i4 = getInsetsValues().bottom;
        // The output looks like label(start, top, end, bottom).
        return new StringBuilder(str).append("(").append(i).append(", ").append(i2).append(", ").append(i3).append(", ")
                .append(i4).append(")").toString();
    }
}
