/*
 * The Update destination: the model the check is for (the settings record's modelFolder, picked
 * from ProductCatalog and written by ParamAction's default kind), the check, changelog, language
 * and download rows (UpdateCheckScreen), the ready panel once a firmware file is downloaded
 * (SettingsSectionLambda default kind) with its install confirmation (BiometricResetFlow default
 * label), and while an update runs its progress from FirmwareService.state with an abort; the
 * result of the last update stays shown.
 */
package unnamed;

import android.content.Intent;

import com.raldevex.talkctrl.R;
import com.raldevex.talkctrl.TalkCtrlApp;
import com.raldevex.talkctrl.update.FirmwareService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.Pair;

public final class UpdateScreen {
    /**
     * Each composition reads three flows as state (the settings record, the unit snapshot and
     * FirmwareService.sharedState), so the screen is rebuilt whenever any of them changes.
     */
    public static void content(ViewModelHost container, Composer composer) {
        TalkCtrlApp app = container.app;
        AppSettings settings = (AppSettings) StateCollector.collectAsState(
                ((StateHolder) ((ComponentHolder) container.stateHolder).value).stateFlow, composer);
        UnitState unit = (UnitState) StateCollector.collectAsState(((BleConnection) container.connection).stateFlow, composer);
        Progress progress = (Progress) StateCollector.collectAsState(FirmwareService.sharedState, composer);
        // The eight holders are remembered in the same order on every composition, because each
        // rememberedValue call takes the next slot; a holder remembered only in some compositions
        // would shift the ones after it.
        MutableStateHolder checking = remembered(Boolean.FALSE, composer);
        MutableStateHolder message = remembered(null, composer);
        MutableStateHolder latest = remembered(null, composer);
        MutableStateHolder changelog = remembered(null, composer);
        // The language starts as the first of OTA_LANGUAGES and keeps whatever the user later
        // picks.
        MutableStateHolder language = remembered(UpdateStateKt.OTA_LANGUAGES.get(0), composer);
        MutableStateHolder downloading = remembered(null, composer);
        MutableStateHolder downloaded = remembered(null, composer);
        MutableStateHolder confirm = remembered(Boolean.FALSE, composer);
        String model = settings.modelFolder;
        List options = new ArrayList();
        // The choice row lists every ProductCatalog model in catalog order, keyed by its key and
        // labelled with its display name.
        for (Object item : ProductCatalog.models) {
            ProductModel product = (ProductModel) item;
            options.add(new Pair(product.key, product.displayName));
        }
        // Picking a model saves it with ParamAction kind 10 and clears latest and downloaded, so
        // neither a check result nor a file for the previous model is offered for the new one.
        ComponentFactory.choiceRow(app.getString(R.string.upd_model), options, model, null, null, key -> {
            ParamAction pick = new ParamAction((byte) 10);
            pick.text = (String) key;
            ServiceComponent.of(app).updateSettings(pick);
            latest.setValue(null);
            downloaded.setValue(null);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        // The unit's firmware counts only while the link is CONNECTED; otherwise current is null
        // and the ready panel asks the user to connect first.
        Firmware current = unit.link == ConnectionState.CONNECTED ? unit.firmware : null;
        UpdateCheckScreen check = new UpdateCheckScreen();
        check.context = app;
        check.model = model;
        check.state = container;
        check.isChecking = checking;
        check.sourceFlag = message;
        check.latestInfo = latest;
        check.changelog = changelog;
        check.connection = current;
        // Without a unit to compare with, a firmware counts as newer.
        check.newerCheck = firmware -> firmware != null && (current == null || ((Firmware) firmware).compareTo(current) > 0);
        check.selectedLanguage = language;
        check.downloadProgress = downloading;
        check.downloadState = downloaded;
        check.invoke(ComposableScope.INSTANCE, composer, 0);
        // The message holder carries the failure text that the check and the download put there,
        // and it stays shown until a task clears it.
        if (message.getValue() != null) {
            UiNode.text(composer, (String) message.getValue());
        }
        // The changelog dialog stays open for as long as the holder is non-null; OK sets the
        // holder back to null.
        if (changelog.getValue() != null) {
            composer.openNode(new UiNode("dialog", app.getString(R.string.upd_whats_new)));
            UiNode.text(composer, (String) changelog.getValue());
            UiNode.button(composer, app.getString(android.R.string.ok), () -> {
                changelog.setValue(null);
                return Unit.INSTANCE;
            });
            composer.closeNode();
        }
        UpdateInfo ready = (UpdateInfo) downloaded.getValue();
        // While an update is active, only the progress row is shown, even when a file is ready;
        // the two branches compose in groups 1 and 2, so their remembered slots stay apart.
        if (progress.active) {
            composer.startReplaceGroup(1);
            UiNode row = composer.emit(new UiNode("item", app.getString(R.string.upd_notif_title)));
            // The percent is cast to int, so it is truncated: 42.9 shows as "42%".
            row.detail = (int) progress.percent + "%";
            UiNode.button(composer, app.getString(R.string.upd_abort), () -> {
                // The abort goes to FirmwareService as a start intent with the UPDATE_ABORT
                // action, not as a direct call on the service.
                app.startService(new Intent(app, FirmwareService.class).setAction("com.raldevex.talkctrl.UPDATE_ABORT"));
                return Unit.INSTANCE;
            });
            composer.endReplaceGroup();
        } else if (ready != null) {
            composer.startReplaceGroup(2);
            SettingsSectionLambda panel = new SettingsSectionLambda((byte) 6);
            panel.first = ready;
            // The panel gets the connect-first notice as its second value only when no unit is
            // connected; otherwise the value is null.
            panel.second = current == null ? app.getString(R.string.upd_connect_first) : null;
            panel.third = confirm;
            panel.invoke(ComposableScope.INSTANCE, composer, 0);
            // The panel holds confirm as its third value, and the dialog is composed while confirm
            // is true.
            if (Boolean.TRUE.equals(confirm.getValue())) {
                confirmDialog(app, unit, ready, model, confirm, composer);
            }
            composer.endReplaceGroup();
        }
        // The result of the last update stays shown once the update is no longer active: COMPLETE
        // shows the done text, and any other result shows the stopped text.
        if (!progress.active && progress.result != null) {
            UiNode.text(composer, app.getString(progress.result == UpdateResult.COMPLETE ? R.string.upd_done_notif : R.string.upd_stopped_notif));
        }
    }

    /**
     * On the first composition this stores a new state that starts at initial; on later
     * compositions it returns the stored state, and initial is ignored.
     */
    private static MutableStateHolder remembered(Object initial, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = ComposeHelpers.createState(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableStateHolder) value;
    }

    /** Install asks first; OK starts the update (BiometricResetFlow default label), Cancel closes. */
    private static void confirmDialog(TalkCtrlApp app, UnitState unit, UpdateInfo ready, String model, MutableStateHolder confirm, Composer composer) {
        composer.openNode(new UiNode("dialog", app.getString(R.string.upd_install)));
        UiNode.text(composer, app.getString(R.string.upd_confirm, ready.version));
        // The notification permission request, registered with the activity as the file pickers are.
        Context2 permission = ((ContextBase) composer.consume(CompositionLocals.localContext)).registry.register("update_notifications",
                name -> new Intent(ActivityRegistry.REQUEST_PERMISSIONS).putExtra(ActivityRegistry.PERMISSIONS, new String[] {(String) name}),
                granted -> Unit.INSTANCE);
        // OK runs BiometricResetFlow kind 3 at once with the unit snapshot, the downloaded file,
        // the model and the permission launcher, and passes confirm as its busy state.
        UiNode.button(composer, app.getString(android.R.string.ok), () -> {
            BiometricResetFlow install = new BiometricResetFlow((byte) 3);
            install.context = app;
            install.activity = unit;
            install.busyState = confirm;
            install.resultState = new FirmwareFile(ready.filePath);
            install.scope = permission;
            install.session = model;
            install.invoke();
            return Unit.INSTANCE;
        });
        // Cancel only closes the dialog; the downloaded file stays ready for another try.
        UiNode.button(composer, app.getString(android.R.string.cancel), () -> {
            confirm.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        composer.closeNode();
    }
}
