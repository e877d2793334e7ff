/*
 * The name UnitState gives its volume field (UnitState.volumes); the value is a PeriodInfo, and
 * every reader takes it as one. of turns any PeriodInfo into this name without changing it.
 */
package unnamed;

public final class VolumeLevels extends PeriodInfo {
    public VolumeLevels(int speaker, int intercom, int music, int phone, int fm, int underIc) {
        super(speaker, intercom, music, phone, fm, underIc);
    }

    public static VolumeLevels of(PeriodInfo info) {
        if (info == null || info instanceof VolumeLevels) {
            return (VolumeLevels) info;
        }
        return new VolumeLevels(info.speaker, info.intercom, info.music, info.phone, info.fm, info.underIc);
    }
}
