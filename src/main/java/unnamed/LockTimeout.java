/*
 * How long the app may stay in the background before the app lock asks again (LockTimeoutWatchdog):
 * 0 locks at once, a negative duration never locks again. Stored by constant name (preferences key
 * "lock_timeout", settings file field "lockTimeout"). `duration` and `timeoutMillis` are the same
 * value in milliseconds under the two names the callers read.
 */
package unnamed;

public enum LockTimeout {
    IMMEDIATELY(0L),
    SECONDS_30(30_000L),
    MINUTE_1(60_000L),
    MINUTES_5(300_000L),
    MINUTES_15(900_000L),
    NEVER(-1L);

    public static final EntryList entries = new EntryList(values());

    public final long duration;
    public final long timeoutMillis;

    LockTimeout(long millis) {
        this.duration = millis;
        this.timeoutMillis = millis;
    }

    /** The constant with this name, or null (an unknown or missing stored name). */
    public static LockTimeout byName(String name) {
        for (LockTimeout option : values()) {
            if (option.name().equals(name)) {
                return option;
            }
        }
        return null;
    }
}
