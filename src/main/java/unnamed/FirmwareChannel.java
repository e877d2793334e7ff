/*
 * Another name for TimerScheduler: the transfer's channel to the unit (FirmwareTransfer.channel).
 */
package unnamed;

public class FirmwareChannel extends TimerScheduler {
}
