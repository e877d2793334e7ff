/*
 * The Radio destination: with a unit connected, the FM values its 0x50 report put in UnitState
 * (state, frequency, current preset) and the preset frequencies of its entry 128, each
 * frequency with the station name the settings record keeps for it in fmNames (keys in 10 kHz);
 * then every named station. Without a unit, the link's state.
 */
package unnamed;

import com.raldevex.talkctrl.R;
import com.raldevex.talkctrl.TalkCtrlApp;

import java.util.Map;

public final class RadioScreen {
    public static void content(ViewModelHost container, Composer composer) {
        UnitState unit = (UnitState) StateCollector.collectAsState(((BleConnection) container.connection).stateFlow, composer);
        AppSettings settings = (AppSettings) StateCollector.collectAsState(((StateHolder) ((ComponentHolder) container.stateHolder).value).stateFlow, composer);
        TalkCtrlApp app = container.app;
        if (!unit.isConnected()) {
            SettingsComponents.emptyState(unit, composer, 0);
            return;
        }
        ModifierChain icon = ComposeHelpers.createRadioIcon();
        row(icon, app.getString(R.string.fm_state), String.valueOf(unit.fmState), composer);
        row(icon, app.getString(R.string.fm_frequency), unit.fmMhz == null ? null : station(app, settings, unit.fmMhz), composer);
        row(icon, app.getString(R.string.fm_preset), String.valueOf(unit.fmPreset), composer);
        if (unit.presets != null && !unit.presets.isEmpty()) {
            UiNode.text(composer, app.getString(R.string.fm_presets));
            for (int i = 0; i < unit.presets.size(); i++) {
                row(null, String.valueOf(i + 1), station(app, settings, ((Number) unit.presets.get(i)).doubleValue()), composer);
            }
        }
        if (!settings.fmNames.isEmpty()) {
            UiNode.text(composer, app.getString(R.string.fm_stations));
            for (Object item : settings.fmNames.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                row(null, app.getString(R.string.fm_mhz, ((Integer) entry.getKey()) / 100.0), (String) entry.getValue(), composer);
            }
        }
    }

    private static void row(ModifierChain icon, String title, String value, Composer composer) {
        ComponentFactory.listItem(icon, title, null, null, value, null, composer, 0);
    }

    /** "98.50 MHz", with the stored name of that frequency after it when there is one. */
    private static String station(TalkCtrlApp app, AppSettings settings, double mhz) {
        String text = app.getString(R.string.fm_mhz, mhz);
        Object name = settings.fmNames.get((int) Math.round(mhz * 100));
        return name == null ? text : app.getString(R.string.fm_station, text, name);
    }
}
