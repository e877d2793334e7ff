/*
 * The unit's six volume levels (speaker, intercom, music, phone, FM, music under intercom). On
 * the wire they are attribute entry 2 (7 bytes): id byte 02, byte 1 unread, byte 2 speaker (high
 * nibble) and intercom (low), byte 3 music (high) and phone (low), byte 4 FM (high nibble; its low
 * nibble and byte 5 unread), byte 6 music under intercom (its level code 0..9, whole byte). The
 * reply parser reads it as PackedSettings; toBytes builds that entry for writing back, with the
 * unread parts 0. Not final: UnitState stores it under the name VolumeLevels.
 */
package unnamed;

public class PeriodInfo {
    public final int speaker;
    public final int intercom;
    public final int music;
    public final int phone;
    public final int fm;
    public final int underIc;
    /** The Kotlin companion object, as SettingsSectionLambda reads it. */
    public static final PeriodInfoCompanion Companion = new PeriodInfoCompanion();

    public PeriodInfo(int speaker, int intercom, int music, int phone, int fm, int underIc) {
        this.speaker = speaker;
        this.intercom = intercom;
        this.music = music;
        this.phone = phone;
        this.fm = fm;
        this.underIc = underIc;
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

    /** Entry 2 in the layout above, for BleConstants.buildPacket and a saved profile. */
    public final byte[] toBytes() {
        return new byte[]{2, 0, (byte) ((speaker & 0xF) << 4 | intercom & 0xF), (byte) ((music & 0xF) << 4 | phone & 0xF),
                (byte) ((fm & 0xF) << 4), 0, (byte) underIc};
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
