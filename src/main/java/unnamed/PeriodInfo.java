/*
 * The unit's six volume levels (speaker, intercom, music, phone, FM, music under intercom). On
 * the wire they are reply entry 128: type byte, one reserved byte, then six big-endian 16-bit
 * words in hundredths, in this field order; toBytes builds that entry for writing back. Not final:
 * UnitState stores it under the name VolumeLevels.
 */
package unnamed;

public class PeriodInfo {
    public final int speaker;
    public final int intercom;
    public final int music;
    public final int phone;
    public final int fm;
    public final int underIc;
    /** (added by sections) The Kotlin companion object, as SettingsSectionLambda reads it. */
    public static final PeriodInfoCompanion Companion = new PeriodInfoCompanion();

    public PeriodInfo(int speaker, int intercom, int music, int phone, int fm, int underIc) {
        this.speaker = speaker;
        this.intercom = intercom;
        this.music = music;
        this.phone = phone;
        this.fm = fm;
        this.underIc = underIc;
    }

    /** From the six levels the reply parser reads (entry 128, already divided by 100), rounded. */
    public static PeriodInfo ofLevels(java.util.List<Double> levels) {
        int[] l = new int[6];
        for (int i = 0; i < 6 && i < levels.size(); i++) {
            l[i] = (int) Math.round(levels.get(i));
        }
        return new PeriodInfo(l[0], l[1], l[2], l[3], l[4], l[5]);
    }

    /** The six levels in wire order. */
    public final int[] levels() {
        return new int[]{speaker, intercom, music, phone, fm, underIc};
    }

    /** A copy with one level replaced; index follows levels(). */
    public final PeriodInfo with(int index, int value) {
        int[] l = levels();
        l[index] = value;
        return new PeriodInfo(l[0], l[1], l[2], l[3], l[4], l[5]);
    }

    /** Entry 128 for BleConstants.buildPacket: {0x80, 0, then each level * 100 big-endian}. */
    public final byte[] toBytes() {
        int[] l = levels();
        byte[] out = new byte[2 + 2 * l.length];
        out[0] = (byte) 0x80;
        for (int i = 0; i < l.length; i++) {
            int hundredths = l[i] * 100;
            out[2 + 2 * i] = (byte) (hundredths >> 8);
            out[3 + 2 * i] = (byte) hundredths;
        }
        return out;
    }

    @Override
    public final boolean equals(Object o) {
        // VolumeLevels and PeriodInfo with the same levels are equal: one value under two names.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PeriodInfo)) {
            return false;
        }
        return java.util.Arrays.equals(levels(), ((PeriodInfo) o).levels());
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(levels());
    }

    @Override
    public final String toString() {
        return "PeriodInfo(speaker=" + speaker + ", intercom=" + intercom + ", music=" + music + ", phone=" + phone
                + ", fm=" + fm + ", underIc=" + underIc + ")";
    }
}
