/*
 * The Settings destination: the RFCOMM toggle (SettingsSectionLambda kind 4), export and import
 * (kind 2), and rows for the record's lock timeout, the app lock's PIN and fingerprint
 * (AppLockSection), privacy switches and low-battery threshold,
 * each written through the settings store. Export and import go through document pickers (the
 * activity-result registry): export writes SettingsFile's JSON, import decodes a file, asks for
 * confirmation (ScreenLambda kind 0) and applies it. privacy() makes the window follow the record.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.raldevex.talkctrl.R;
import com.raldevex.talkctrl.data.settings.SettingsFile;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;

/**
 * Besides the composable, the helpers serve the pickers' callbacks: fileOf and decode convert
 * between the record and SettingsFile, current reads the record outside composition, and write
 * sends a change to the store.
 */
public final class SettingsScreen {
    /**
     * Indexed by LockTimeout's ordinal, so the order must match the enum's declaration order; an
     * enum constant beyond the sixth entry would throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] LOCK_LABELS = {R.string.lock_timeout_immediately, R.string.lock_timeout_30s, R.string.lock_timeout_1m,
            R.string.lock_timeout_5m, R.string.lock_timeout_15m, R.string.lock_timeout_never};

    public static void content(ViewModelHost container, Composer composer) {
        // Subscribes to the store's flow, so the screen recomposes with each new record; record is
        // the value seen in this composition.
        Object settings = StateCollector.collectAsState(((StateHolder) ((ComponentHolder) container.stateHolder).value).stateFlow, composer);
        AppSettings record = (AppSettings) settings;
        Context app = container.app;
        ActivityRegistry registry = ((ContextBase) composer.consume(CompositionLocals.localContext)).registry;
        SettingsSectionLambda rfcomm = new SettingsSectionLambda((byte) 4);
        rfcomm.first = container;
        rfcomm.second = ComposeHelpers.rememberValueState(settings, composer);
        rfcomm.third = container;
        rfcomm.invoke(ComposableScope.INSTANCE, composer, 0);

        // Each call reads the composer's next remembered slot, so these two must run in the same
        // order on every composition to get back the same holders.
        MutableStateHolder pendingExport = remembered(composer);
        MutableStateHolder pendingImport = remembered(composer);
        SettingsSectionLambda files = new SettingsSectionLambda((byte) 2);
        // The launch input is the suggested file name, passed as EXTRA_TITLE; the result goes to
        // onDocument, which runs the lambda only for a picked Uri.
        files.first = registry.register("settings_export",
                name -> new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json")
                        .putExtra(Intent.EXTRA_TITLE, (String) name),
                data -> onDocument(container, data, uri -> {
                    // ExportAction 0 left 0 here: profiles only (every other field masked off).
                    boolean profilesOnly = Integer.valueOf(0).equals(pendingExport.getValue());
                    // Reads the record at write time through current(), not the record captured
                    // during composition, so changes made after composition are included. Mask
                    // 0xFE0 exports profiles only; 0 exports everything.
                    String json = SettingsFile.Companion.encodeToString(fileOf(current(container), profilesOnly ? 0xFE0 : 0));
                    // "wt" truncates, so overwriting a longer existing document leaves no old
                    // bytes after the JSON.
                    try (OutputStream out = app.getContentResolver().openOutputStream(uri, "wt")) {
                        out.write(json.getBytes(StandardCharsets.UTF_8));
                    }
                    return null;
                }));
        files.second = registry.register("settings_import",
                types -> new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) types),
                data -> onDocument(container, data, uri -> {
                    byte[] bytes;
                    try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                        // Any IOException or RuntimeException here reaches onDocument's catch and
                        // shows file_failed instead.
                        bytes = in.readAllBytes();
                    }
                    SettingsFile file = decode(new String(bytes, StandardCharsets.UTF_8));
                    // A file that fails to parse or has the wrong format shows import_refused.
                    // Storing null below also dismisses any confirmation already open.
                    if (file == null) {
                        Toast.makeText(app, R.string.import_refused, Toast.LENGTH_SHORT).show();
                    }
                    // A non-null file makes the next composition show the confirmation group
                    // below.
                    pendingImport.setValue(file);
                    return null;
                }));
        // The section gets pendingExport, so the export choice it stores is there when the
        // picker's result arrives at the check above.
        files.third = pendingExport;
        files.invoke(ComposableScope.INSTANCE, composer, 0);

        ArrayList<Pair> locks = new ArrayList<>();
        for (LockTimeout lock : LockTimeout.values()) {
            locks.add(new Pair(lock, app.getString(LOCK_LABELS[lock.ordinal()])));
        }
        // Mask 991 is 1023 − 32: every bit of the ten fields is set except bit 5, the lock-timeout
        // slot. Only that argument replaces the stored value; the other nulls and falses are
        // ignored. The converter applies to the stored record, not the composed one.
        ComponentFactory.choiceRow(app.getString(R.string.lock_timeout), locks, record.lockTimeout, null, null,
                value -> write(app, stored -> AppSettings.copy((AppSettings) stored, null, null, false, null, null, (LockTimeout) value, false, false, null, 0, 991)), composer, 0, 0);
        // The fixed group key isolates AppLockSection's slots from the rows around it.
        composer.startReplaceGroup(80);
        AppLockSection.content(container, composer);
        composer.endReplaceGroup();
        ComponentFactory.toggleRow(app.getString(R.string.hide_screenshots), app.getString(R.string.hide_screenshots_sub), record.hideScreenshots, null,
                value -> write(app, stored -> AppSettings.copy((AppSettings) stored, null, null, false, null, null, null, (Boolean) value, false, null, 0, 959)), composer, 0, 0);
        ComponentFactory.toggleRow(app.getString(R.string.hide_recents), app.getString(R.string.hide_recents_sub), record.hideRecents, null,
                value -> write(app, stored -> AppSettings.copy((AppSettings) stored, null, null, false, null, null, null, false, (Boolean) value, null, 0, 895)), composer, 0, 0);
        // The thresholds SettingsFile accepts (its list is misnamed lockTimeoutOptions).
        ArrayList<Pair> thresholds = new ArrayList<>();
        for (Object percent : SettingsFile.lockTimeoutOptions) {
            // A threshold of 0 is labelled Off; every other value goes through the battery_value
            // format, e.g. 20 gives its percentage text.
            thresholds.add(new Pair(percent, (Integer) percent == 0 ? app.getString(R.string.off) : app.getString(R.string.battery_value, percent)));
        }
        ComponentFactory.choiceRow(app.getString(R.string.low_battery), thresholds, record.lowBattery, null, null,
                value -> write(app, stored -> AppSettings.copy((AppSettings) stored, null, null, false, null, null, null, false, false, null, (Integer) value, 511)), composer, 0, 0);

        // The confirmation sits in its own group so the rows' slots stay put while it comes and goes.
        SettingsFile imported = (SettingsFile) pendingImport.getValue();
        // Using different keys for shown (71) and hidden (70) makes the composer treat the dialog
        // and its absence as distinct groups.
        composer.startReplaceGroup(imported != null ? 71 : 70);
        if (imported != null) {
            composer.openNode(new UiNode("dialog", app.getString(R.string.import_confirm)));
            UiNode.text(composer, app.getString(R.string.import_confirm_text));
            ScreenLambda confirm = new ScreenLambda((byte) 0);
            confirm.firstArg = pendingImport;
            confirm.secondArg = container;
            confirm.thirdArg = app;
            confirm.fourthArg = imported;
            // The confirm button's action gets the holder, the host, the context and the decoded
            // file.
            confirm.invoke(composer, 0);
            // Cancel only clears the pending file, so the dialog disappears on the next
            // composition and nothing is applied.
            UiNode.button(composer, app.getString(android.R.string.cancel), () -> {
                pendingImport.setValue(null);
                return Unit.INSTANCE;
            });
            composer.closeNode();
        }
        composer.endReplaceGroup();
    }

    /**
     * FLAG_SECURE by MainActivity's rule (hide screenshots, or the app lock on), set and cleared as
     * the record changes; hide recents keeps the app's content out of the recent-apps preview.
     */
    public static void privacy(Activity activity, ViewModelHost container) {
        // 8192 is the window's FLAG_SECURE bit. The values are read once per call, so this must be
        // called again whenever the record or the lock changes.
        if (current(container).hideScreenshots || CoroutineUtils.isLockEnabled((SettingsStore) container.settingsStore)) {
            activity.getWindow().addFlags(8192);
        } else {
            activity.getWindow().clearFlags(8192);
        }
        // With hideRecents on, the recent-apps screenshot is turned off.
        activity.setRecentsScreenshotEnabled(!current(container).hideRecents);
    }

    /** The settings record as a file: mask 0 writes every field, 0xFE0 the profiles alone. */
    static SettingsFile fileOf(AppSettings record, int mask) {
        // LinkedHashMap keeps the record's iteration order in the file; profiles are keyed by
        // their enum name.
        LinkedHashMap<String, String> profiles = new LinkedHashMap<>();
        for (Object entry : record.profiles.entrySet()) {
            profiles.put(((Profile) ((Map.Entry) entry).getKey()).name(), (String) ((Map.Entry) entry).getValue());
        }
        LinkedHashMap<String, String> fm = new LinkedHashMap<>();
        for (Object entry : record.fmNames.entrySet()) {
            // Keys are stored as strings, since JSON object keys are strings.
            fm.put(String.valueOf(((Map.Entry) entry).getKey()), (String) ((Map.Entry) entry).getValue());
        }
        // The timestamp is Instant's ISO-8601 text, and the lock timeout is written by its enum
        // name.
        return new SettingsFile(Instant.now().toString(), profiles, record.useRfcomm, record.modelFolder, record.lockTimeout.name(),
                record.hideScreenshots, record.hideRecents, fm, record.lowBattery, mask);
    }

    /** The file JSON holds, or null when it is not a settings file. */
    static SettingsFile decode(String json) {
        try {
            // Malformed JSON raises a serialization exception, which is a RuntimeException and so
            // maps to null.
            SettingsFile file = (SettingsFile) SettingsFile.lazySerializer.json.decodeFromString(SettingsFile.Companion.serializer(), json);
            // Valid JSON with another format tag is rejected as well.
            return "talkctrl-settings".equals(file.format) ? file : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static AppSettings current(ViewModelHost container) {
        // Reads the flow's current value directly, without subscribing; used by callbacks that run
        // outside composition.
        return (AppSettings) ((StateHolder) ((ComponentHolder) container.stateHolder).value).stateFlow.getValue();
    }

    private static Object write(Context app, Converter change) {
        ServiceComponent.of(app).updateSettings(change);
        return Unit.INSTANCE;
    }

    /** A picked document's work, run on the main thread (ImportCoroutine kind 5); a cancelled pick does nothing. */
    private static Object onDocument(ViewModelHost container, Object data, DocumentWork work) {
        // A cancelled pick gives null data or an intent with no Uri, and either way nothing runs.
        Uri uri = data == null ? null : ((Intent) data).getData();
        if (uri != null) {
            ComposableCallback run = new ComposableCallback() {
                @Override
                public Object invoke() {
                    try {
                        work.run(uri);
                    } catch (java.io.IOException | RuntimeException e) {
                        Toast.makeText(container.app, R.string.file_failed, Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
            };
            CoroutineUtils.launch(container, Dispatchers.getMain(), new ImportCoroutine(run, null, (byte) 5), 2);
        }
        return Unit.INSTANCE;
    }

    /**
     * A separate interface lets the pickers' lambdas throw the checked IOException that stream
     * calls declare.
     */
    private interface DocumentWork {
        Object run(Uri uri) throws java.io.IOException;
    }

    private static MutableStateHolder remembered(Composer composer) {
        Object value = composer.rememberedValue();
        // EMPTY means this slot has no value yet (first composition): a null-valued state is
        // created and stored, and later compositions return that same holder.
        if (value == ComposerSentinels.EMPTY) {
            value = ComposeHelpers.createState(null);
            composer.updateRememberedValue(value);
        }
        return (MutableStateHolder) value;
    }
}
