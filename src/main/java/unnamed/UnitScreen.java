/*
 * The Unit destination. While a unit is connected it shows the unit's info rows
 * (SettingsSectionLambda kind 5) and, once the name row was tapped, a dialog that saves the name
 * typed for the unit (ParamAction kind 9 through the settings store). Otherwise it shows the
 * link's state and the devices the adapter reports (TaskInvoker kind 22); picking one connects to
 * it (TaskInvoker kind 23), over RFCOMM when the settings say so.
 */
package unnamed;

import com.raldevex.talkctrl.R;
import com.raldevex.talkctrl.TalkCtrlApp;

import java.util.List;

import kotlin.Unit;

public final class UnitScreen {
    public static void content(ViewModelHost container, Composer composer) {
        BleConnection connection = (BleConnection) container.connection;
        UnitState unit = (UnitState) StateCollector.collectAsState(connection.stateFlow, composer);
        MutableStateHolder renaming = remembered(composer);
        MutableStateHolder showSerial = remembered(composer);
        MutableStateHolder busy = remembered(composer);
        // Each branch composes in its own group, so its remembered slots stay its own.
        if (unit.link == ConnectionState.CONNECTED) {
            composer.startReplaceGroup(1);
            SettingsSectionLambda info = new SettingsSectionLambda((byte) 5);
            info.first = unit;
            info.second = renaming;
            info.third = showSerial;
            info.invoke(ComposableScope.INSTANCE, composer, 0);
            if (Boolean.TRUE.equals(renaming.getValue())) {
                composer.startReplaceGroup(3);
                renameDialog(container, unit, renaming, composer);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(2);
        SettingsComponents.emptyState(unit, composer, 0);
        List devices = (List) StateCollector.collectAsState(((AdapterState) container.adapterState).devicesFlow, composer);
        Action action = new Action();
        action.app = container.app;
        action.store = container.settingsStore;
        action.settingsHolder = container.stateHolder;
        action.connection = connection;
        action.scope = container;
        TaskInvoker pick = new TaskInvoker((byte) 23);
        pick.first = action;
        pick.second = busy;
        TaskInvoker list = new TaskInvoker((byte) 22);
        list.first = devices;
        list.second = pick;
        ItemsHolder items = new ItemsHolder();
        list.convert(items);
        items.scope.compose(composer);
        composer.endReplaceGroup();
    }

    private static MutableStateHolder remembered(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = ComposeHelpers.createState(Boolean.FALSE);
            composer.updateRememberedValue(value);
        }
        return (MutableStateHolder) value;
    }

    /** A field holding the name to save, with Save and Cancel. */
    private static void renameDialog(ViewModelHost container, UnitState unit, MutableStateHolder renaming, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = ComposeHelpers.createState(unit.name != null ? unit.name : "");
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder name = (MutableStateHolder) remembered;
        TalkCtrlApp app = container.app;
        composer.openNode(new UiNode("dialog", app.getString(R.string.unit_name)));
        UiNode field = composer.emit(new UiNode("field", (String) name.getValue()));
        field.detail = app.getString(R.string.unit_name);
        field.onValueChange = text -> {
            name.setValue(text);
            return Unit.INSTANCE;
        };
        UiNode.button(composer, app.getString(android.R.string.ok), () -> {
            ParamAction rename = new ParamAction((byte) 9);
            rename.text = ((String) name.getValue()).trim();
            ServiceComponent.of(app).updateSettings(rename);
            renaming.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        UiNode.button(composer, app.getString(android.R.string.cancel), () -> {
            renaming.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        composer.closeNode();
    }
}
