/*
 * PeriodInfo's Kotlin companion object. Its one helper (music-under-intercom level code to
 * percent: 0 is 100, 1..8 are (code + 1) * 10, 9 is 10) is inlined at the caller, which only
 * null-checks the companion, so it has no members here.
 */
package unnamed;

public final class PeriodInfoCompanion {
}
