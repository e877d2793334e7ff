/*
 * Runs one of five unrelated suspend bodies chosen by caseId. Case 0 sets a new PIN and a fresh
 * data key in the settings store, and case 1 replaces the task held in a JobSlot. Case 2 tests
 * whether a state's version is not newer than a stored one. Case 3 ends a firmware update run with
 * a notification, and case 4 finds a connection's GATT characteristics and turns on notifications.
 * invoke builds a new instance through create and runs its invokeSuspend at once; create keeps
 * caseId and argument and picks the receiver per case. No body returns the suspension marker, so
 * each finishes within that first call.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;

import com.raldevex.talkctrl.MainActivity;
import com.raldevex.talkctrl.R;
import com.raldevex.talkctrl.update.FirmwareService;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class GattSetupCoroutine extends ContinuationImpl implements SuspendFunction2 {
    /**
     * Picks the body in invoke, create and invokeSuspend. Values 0 to 3 have their own case, and
     * any other value runs the GATT setup.
     */
    public final byte caseId;
    /**
     * Not final because cases 1 and 2 fill it after construction with the first argument given to
     * create.
     */
    public Object receiver;
    public final Object argument;

    /**
     * Cases 1 and 2 return what invokeSuspend returns, a Boolean. Cases 0, 3 and 4 drop it and
     * always return Unit, even when the PIN check yields null.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte type = this.caseId;
        Object result = Unit.INSTANCE;
        switch (type) {
            case 0:
                CoroutineScope scope0 = (CoroutineScope) p1;
                ((GattSetupCoroutine) this.create((Continuation) p2, scope0)).invokeSuspend(result);
                break;
            case 1:
                CoroutineScope scope2 = (CoroutineScope) p1;
                result = ((GattSetupCoroutine) this.create((Continuation) p2, scope2)).invokeSuspend(result);
                break;
            case 2:
                StateValue resultState = (StateValue) p1;
                result = ((GattSetupCoroutine) this.create((Continuation) p2, resultState)).invokeSuspend(result);
                break;
            case 3:
                CoroutineScope scope1 = (CoroutineScope) p1;
                ((GattSetupCoroutine) this.create((Continuation) p2, scope1)).invokeSuspend(result);
                break;
            default:
                CoroutineScope scope3 = (CoroutineScope) p1;
                ((GattSetupCoroutine) this.create((Continuation) p2, scope3)).invokeSuspend(result);
                break;
        }
        return result;
    }

    public GattSetupCoroutine(Object receiver, Object argument, Continuation completion, byte type) {
        super(2, completion);
        this.caseId = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Only cases 1 and 2 keep resultState, which becomes the new receiver. The other cases copy
     * this instance's receiver and ignore it.
     */
    @Override
    public final Continuation create(Continuation completion, Object resultState) {
        Continuation self;
        byte type = this.caseId;
        Object argument = this.argument;
        switch (type) {
            case 0:
                self = new GattSetupCoroutine((ViewModelHost) this.receiver, (String) argument, completion, (byte) 0);
                break;
            case 1:
                self = new GattSetupCoroutine((JobSlot) argument, completion, (byte) 1);
                ((GattSetupCoroutine) self).receiver = resultState;
                break;
            case 2:
                self = new GattSetupCoroutine((VersionedState) argument, completion, (byte) 2);
                ((GattSetupCoroutine) self).receiver = resultState;
                break;
            case 3:
                self = new GattSetupCoroutine((FirmwareService) this.receiver, (UpdateOutcome) argument, completion, (byte) 3);
                break;
            default:
                self = new GattSetupCoroutine((BluetoothGatt) this.receiver, (BleConnection) argument, completion, (byte) 4);
                break;
        }
        return self;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte type = this.caseId;
        BluetoothGattCharacteristic notifyCharacteristic;
        boolean localResult = false;
        BluetoothGattCharacteristic writeCharacteristic = null;
        switch (type) {
            case 0:
                CoroutineSingletons suspensionResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                SettingsStore settingsStore = (SettingsStore) ((ViewModelHost) this.receiver).settingsStore;
                String pin = (String) this.argument;
                settingsStore.getClass();
                pin.getClass();
                int length = pin.length();
                // The PIN must be 6 to 12 digits long.
                if (6 > length || length >= 13) {
                    // After Assertions.fail the body yields null instead of Unit, and no settings
                    // are touched.
                    Assertions.fail("Failed requirement.");
                    result = null;
                } else {
                    boolean digitRange = true;
                    // The loop stops at the first character Character.isDigit rejects; that method
                    // also accepts non-ASCII digits. For example, "12a456" fails at index 2.
                    for (int index = 0; digitRange && index < pin.length(); ++index) {
                        digitRange = Character.isDigit(pin.charAt(index));
                    }
                    if (!digitRange) {
                        Assertions.fail("Failed requirement.");
                        result = null;
                    } else {
                        // Order matters here. The store is prepared and the biometric key entry
                        // deleted first, then the new key is wrapped with the PIN. The in-memory
                        // key and state flags change only after commit returns.
                        settingsStore.prepare();
                        SettingsStore.deleteKey("talkctrl_lock_biometric");
                        byte[] newDek = new byte[32];
                        settingsStore.random.nextBytes(newDek);
                        settingsStore.storeWrappedKey(pin, newDek);
                        // commit writes synchronously, so the biometric-wrapped key and the
                        // failed-attempt and lockout entries are gone before the state flags
                        // change. This resets failure counting for the new PIN.
                        settingsStore.prefs.edit()
                                .remove("bio_wrapped_key")
                                .remove("pin_failed")
                                .remove("lockout_remaining")
                                .remove("lockout_base_elapsed")
                                .remove("lockout_boot")
                                .commit();
                        settingsStore.biometricEnabled.setValue(false);
                        settingsStore.pinConfigured.setValue(true);
                        settingsStore.dataKey = newDek;
                        settingsStore.publishState();
                        return Unit.INSTANCE;
                    }
                }
                break;
            case 1:
                CoroutineSingletons suspensionResult1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                JobSlot reporterHolder = (JobSlot) this.argument;
                // getAndSet empties the slot and hands the old task to the new RestartTask.
                // compareAndSet then installs the launched task only if the slot is still empty,
                // so the Boolean result is false when another caller filled it in between.
                Job previousReporter = (Job) reporterHolder.current.getAndSet(null);
                result = reporterHolder.current.compareAndSet(null, CoroutineUtils.launch(scope, null, new RestartTask(previousReporter, reporterHolder, null, (byte) 1), 3));
                break;
            case 2:
                StateValue refreshedState = (StateValue) this.receiver;
                CoroutineSingletons suspensionResult2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                // True only for a VersionedState whose version is at most the argument's: version
                // 3 against 5 gives true, 6 against 5 gives false, and any other state type gives
                // false.
                localResult = refreshedState instanceof VersionedState && ((VersionedState) refreshedState).version <= ((VersionedState) this.argument).version ? true : false;
                result = localResult;
                break;
            case 3:
                CoroutineSingletons suspensionResult3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                FirmwareService service = (FirmwareService) this.receiver;
                // The value 1 is Service.STOP_FOREGROUND_REMOVE, so the foreground notification is
                // removed before the result notification is posted.
                service.stopForeground(1);
                String text = service.getString(((UpdateOutcome) this.argument) == UpdateOutcome.COMPLETE
                        ? R.string.upd_done_notif
                        : R.string.upd_stopped_notif);
                text.getClass();
                NotificationManager manager = service.getSystemService(NotificationManager.class);
                if (manager != null) {
                    // The channel is created before the builder uses its id, because the platform
                    // drops notifications posted to a channel that does not exist.
                    service.createChannel();
                    // Tapping opens MainActivity with the show-update action. FLAG_UPDATE_CURRENT
                    // refreshes an existing PendingIntent with request code 0 rather than adding
                    // another, and setAutoCancel removes the notification after the tap.
                    Notification notification = new Notification.Builder(service, "update")
                            .setSmallIcon(R.drawable.ic_launcher_mono)
                            .setContentTitle(service.getString(R.string.upd_notif_title))
                            .setContentText(text)
                            .setAutoCancel(true)
                            .setContentIntent(PendingIntent.getActivity(
                                    service,
                                    0,
                                    new Intent(service, MainActivity.class)
                                            .setAction("com.raldevex.talkctrl.SHOW_UPDATE"),
                                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            ))
                            .build();
                    notification.getClass();
                    manager.notify(8, notification);
                }
                // Runs whether or not a notification manager was found, so the service always
                // stops after this body.
                service.stopSelf();
                return Unit.INSTANCE;
            default:
                Unit discard = Unit.INSTANCE;
                BleConnection connection = (BleConnection) this.argument;
                CoroutineSingletons suspensionResult4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                BluetoothGatt gatt = (BluetoothGatt) this.receiver;
                // Both searches walk the services in order and keep the first match, so the two
                // characteristics may come from different services.
                Iterable services = gatt.getServices();
                services.getClass();
                Iterator iterator = services.iterator();
                do {
                    if (!iterator.hasNext()) {
                        notifyCharacteristic = null;
                        break;
                    }
                    BluetoothGattService gattService = (BluetoothGattService) iterator.next();
                    notifyCharacteristic = gattService.getCharacteristic(BleConstants.notifyUuid);
                } while (notifyCharacteristic == null);

                Iterable services1 = gatt.getServices();
                services1.getClass();
                Iterator it1 = services1.iterator();
                while (it1.hasNext()) {
                    BluetoothGattService service1 = (BluetoothGattService) it1.next();
                    writeCharacteristic = service1.getCharacteristic(BleConstants.writeUuid);
                    if (writeCharacteristic != null) {
                        break;
                    }
                }

                // If either characteristic is missing, the connection is marked failed and the
                // body ends with Unit.
                if (notifyCharacteristic == null || writeCharacteristic == null) {
                    connection.markFailed();
                    return discard;
                } else {
                    // The characteristic found by notifyUuid is stored on the connection.
                    // Notifications and the descriptor write go to the one found by writeUuid.
                    connection.characteristic = notifyCharacteristic;
                    try {
                        // MTU 64 is requested first. A SecurityException, which the platform
                        // throws when a Bluetooth permission is missing, marks the connection
                        // failed instead of escaping.
                        gatt.requestMtu(64);
                        gatt.setCharacteristicNotification(writeCharacteristic, true);
                        BluetoothGattDescriptor descriptor = writeCharacteristic.getDescriptor(BleConstants.descriptorUuid);
                        // When the descriptor exists it gets the standard enable-notification
                        // value; without one, Unit is offered to pollFlow straight away.
                        if (descriptor != null) {
                            int status = gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            new Integer(status);
                        } else {
                            connection.pollFlow.offer(discard);
                        }
                    } catch (SecurityException e) {
                        connection.markFailed();
                    }
                    return discard;
                }
        }
        return result;
    }

    public GattSetupCoroutine(Object argument, Continuation completion, byte type) {
        super(2, completion);
        this.caseId = type;
        this.argument = argument;
    }
}
