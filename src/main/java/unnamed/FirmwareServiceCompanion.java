/*
 * The firmware service's companion (FirmwareService.Companion): the service's static state lives
 * on FirmwareService itself (state, sharedState), so no caller needs a member here yet.
 */
package unnamed;

public final class FirmwareServiceCompanion {
}
