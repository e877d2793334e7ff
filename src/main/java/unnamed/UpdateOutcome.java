/*
 * Another name for UpdateResult, the way the result notification (GattSetupCoroutine case 3)
 * names the result it shows. The constant hands on to UpdateResult's.
 */
package unnamed;

public interface UpdateOutcome {
    UpdateResult COMPLETE = UpdateResult.COMPLETE;
}
