/*
 * Renders a firmware update section. It always shows a check row. Once latest info is known it
 * adds rows for the latest version, the changelog and a language picker, plus a download row when
 * a newer OTA image is available. Each run reads the captured state holders afresh, so a change to
 * isChecking, latestInfo, downloadProgress or selectedLanguage changes what is shown. Click and
 * selection behaviour lives in remembered callback objects that capture the same holders and write
 * back into them. The three invoke arguments are the column scope, the composer and the change
 * flags.
 */
package unnamed;

import android.content.Context;

import com.raldevex.talkctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * All fields are filled in before invoke runs. invoke copies them into locals and never writes
 * them back.
 */
public final class UpdateCheckScreen implements Function3<Object, Object, Object, Object> {
    public Context context;
    public MutableStateHolder downloadProgress;
    public MutableStateHolder downloadState;
    public MutableStateHolder isChecking;
    public String model;
    public Converter newerCheck;
    public MutableStateHolder selectedLanguage;
    public CoroutineScope state;
    public MutableStateHolder latestInfo;
    public MutableStateHolder changelog;
    public Firmware connection;
    public MutableStateHolder sourceFlag;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4;
        Object obj6;
        Object obj8;
        String str2 = this.model;
        CoroutineScope scope = this.state;
        Context context = this.context;
        MutableStateHolder mutableState = this.isChecking;
        MutableStateHolder mutableState2 = this.sourceFlag;
        MutableStateHolder mutableState3 = this.latestInfo;
        MutableStateHolder mutableState4 = this.changelog;
        Firmware stream = this.connection;
        Converter converter = this.newerCheck;
        MutableStateHolder mutableState5 = this.selectedLanguage;
        MutableStateHolder mutableState6 = this.downloadProgress;
        MutableStateHolder mutableState7 = this.downloadState;
        ComposableScope columnScope = (ComposableScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        columnScope.getClass();
        // The second argument is false only when bit 4 of the flags is set and bit 0 is clear, as
        // with 16. If shouldExecute then declines, skipToGroupEnd skips the whole body.
        if (!composer.shouldExecute(i & 1, (i & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            // The title switches between the checking text and the idle text as isChecking flips.
            boolean checking = ((Boolean) mutableState.getValue()).booleanValue();
            String stringResource = StringResources.stringResource(checking ? R.string.upd_checking : R.string.upd_check, composer);
            // Each branch opens and closes its own group even when it does nothing, so startGroup
            // and endGroup stay balanced whichever path runs.
            if (str2 == null) {
                composer.startGroup(-1396077953);
                composer.endGroup(false);
                obj4 = null;
            } else {
                composer.startGroup(-1396077952);
                Object[] formatArgs = {str2};
                obj4 = StringResources.stringResource(R.string.upd_check_sub, formatArgs, composer);
                composer.endGroup(false);
            }
            // With no model there is no formatted subtitle, so the text asking the user to pick a
            // model is used instead.
            if (obj4 == null) {
                obj4 = HashUtils.stringOrDefault(composer, -1430506377, R.string.upd_pick_model, composer, false);
            } else {
                composer.startGroup(-1430508299);
                composer.endGroup(false);
            }
            String str3 = (String) obj4;
            ModifierChain.Element empty = Modifiers.empty();
            // The callback is rebuilt only when the model, the device info or the context has
            // changed, or when the EMPTY sentinel shows nothing has been remembered yet. Otherwise
            // the stored instance is reused. rememberedValue takes no key, so what it returns
            // depends on where it sits in the sequence of calls.
            boolean zChanged = composer.changed(str2) | composer.changedInstance(scope) | composer.changedInstance(context);
            Object objStartRestartGroup = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
            if (zChanged || objStartRestartGroup == emptyMarker) {
                obj6 = new UpdateStateCallback((byte) 0);
                ((UpdateStateCallback) obj6).subject = str2;
                ((UpdateStateCallback) obj6).state = scope;
                ((UpdateStateCallback) obj6).stateA = mutableState;
                ((UpdateStateCallback) obj6).stateB = mutableState2;
                ((UpdateStateCallback) obj6).context = context;
                ((UpdateStateCallback) obj6).stateC = mutableState3;
                ((UpdateStateCallback) obj6).stateD = mutableState4;
                // Keeps the field writes above ahead of the store that hands the callback to the
                // composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(obj6);
            } else {
                obj6 = objStartRestartGroup;
            }
            ComponentFactory.show(stringResource, str3, empty, 0L, 0L, true, null, (ComposableCallback) obj6, null, composer, 196608, 344);
            UpdateInfo updateInfo = (UpdateInfo) mutableState3.getValue();
            // Without latest info, only the check row is shown.
            if (updateInfo == null) {
                composer.startGroup(-1394998998);
                composer.endGroup(false);
            } else {
                Firmware firmware = updateInfo.firmware;
                boolean z2 = updateInfo.isOta;
                composer.startGroup(-1394998997);
                String stringResource2 = StringResources.stringResource(R.string.upd_latest, composer);
                int groupKey;
                int messageRes;
                // The checks run in this order: a non-OTA image, then a missing connection, then
                // newerCheck. So newerCheck is only called for an OTA image when a connection is
                // present. Each message has its own group key.
                if (!z2) {
                    groupKey = 587060430;
                    messageRes = R.string.upd_not_ota;
                } else if (stream == null) {
                    groupKey = 587063124;
                    messageRes = R.string.upd_connect_first;
                } else if (((Boolean) converter.convert(firmware)).booleanValue()) {
                    groupKey = 587066028;
                    messageRes = R.string.upd_newer;
                } else {
                    groupKey = 587068305;
                    messageRes = R.string.upd_up_to_date;
                }
                String str4 = HashUtils.stringOrDefault(composer, groupKey, messageRes, composer, false);
                String str5 = updateInfo.version;
                // A null or blank version is shown as a dash.
                if (StringUtils.isNullOrBlank(str5)) {
                    str5 = "–";
                }
                ComponentFactory.show(stringResource2, str4, null, 0L, 0L, false, str5, null, null, composer, 0, 444);
                String stringResource3 = StringResources.stringResource(R.string.upd_whats_new, composer);
                String stringResource4 = StringResources.stringResource(R.string.upd_whats_new_sub, composer);
                // The changelog callback is rebuilt on the same model, device info and context
                // changes as the check callback.
                boolean zChanged2 = composer.changed(str2) | composer.changedInstance(scope) | composer.changedInstance(context);
                Object objStartRestartGroup2 = composer.rememberedValue();
                if (zChanged2 || objStartRestartGroup2 == emptyMarker) {
                    objStartRestartGroup2 = new ChangelogCallback((byte) 1);
                    ((ChangelogCallback) objStartRestartGroup2).model = str2;
                    ((ChangelogCallback) objStartRestartGroup2).state = scope;
                    ((ChangelogCallback) objStartRestartGroup2).context = context;
                    ((ChangelogCallback) objStartRestartGroup2).changelog = mutableState4;
                    ((ChangelogCallback) objStartRestartGroup2).sourceFlag = mutableState2;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(objStartRestartGroup2);
                }
                ComposableCallback composableCallback = (ComposableCallback) objStartRestartGroup2;
                ComponentFactory.show(stringResource3, stringResource4, null, 0L, 0L, true, null, composableCallback, null, composer, 196608, 348);
                String stringResource5 = StringResources.stringResource(R.string.upd_prompt_language, composer);
                // Only languages with a non-empty code are offered. Each one becomes a
                // Pair of the item and its label, in the original order.
                Iterable list = UpdateStateKt.OTA_LANGUAGES;
                ArrayList arrayList = new ArrayList();
                for (Object obj9 : list) {
                    if (((LanguageItem) obj9).code.length() > 0) {
                        arrayList.add(obj9);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    LanguageItem languageItem = (LanguageItem) arrayList.get(index);
                    arrayList2.add(new Pair(languageItem, languageItem.label));
                }
                LanguageItem languageItem2 = (LanguageItem) mutableState5.getValue();
                ModifierChain.Element pickerModifier = ModifierDefaults.defaultModifier();
                Object objStartRestartGroup3 = composer.rememberedValue();
                // This callback has no change keys, so it is built once and keeps the
                // selectedLanguage holder it captured the first time.
                if (objStartRestartGroup3 == emptyMarker) {
                    LanguageCallback languageCallback = new LanguageCallback((byte) 14);
                    languageCallback.selectedLanguage = mutableState5;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(languageCallback);
                    objStartRestartGroup3 = languageCallback;
                }
                ComponentFactory.showPicker(stringResource5, arrayList2, languageItem2, pickerModifier, null, (Converter) objStartRestartGroup3, composer, 196608, 16);
                // newerCheck is called again here. Unlike the status message, this test ignores
                // the connection, so a newer OTA image shows the download row even when no
                // connection is present.
                if (z2 && ((Boolean) converter.convert(firmware)).booleanValue()) {
                    composer.startGroup(1020724059);
                    String stringResource6 = StringResources.stringResource(R.string.upd_download, composer);
                    Integer num = (Integer) mutableState6.getValue();
                    // A non-null downloadProgress is formatted into the subtitle. When it is null,
                    // the plain download hint is used instead.
                    if (num == null) {
                        composer.startGroup(1020802147);
                        composer.endGroup(false);
                        obj8 = null;
                    } else {
                        composer.startGroup(1020802148);
                        obj8 = StringResources.stringResource(R.string.upd_downloading, new Object[]{Integer.valueOf(num.intValue())}, composer);
                        composer.endGroup(false);
                    }
                    if (obj8 == null) {
                        obj8 = HashUtils.stringOrDefault(composer, 587120211, R.string.upd_download_sub, composer, false);
                    } else {
                        composer.startGroup(587118072);
                        composer.endGroup(false);
                    }
                    ModifierChain.Element empty2 = Modifiers.empty();
                    // Rebuilt when the update info, context or device info changes. The callback
                    // also captures downloadProgress, selectedLanguage, sourceFlag and
                    // downloadState, so it can read and write them.
                    boolean zChanged3 = composer.changedInstance(updateInfo) | composer.changedInstance(context) | composer.changedInstance(scope);
                    Object objStartRestartGroup4 = composer.rememberedValue();
                    if (zChanged3 || objStartRestartGroup4 == emptyMarker) {
                        objStartRestartGroup4 = new UpdateStateCallback((byte) 1);
                        ((UpdateStateCallback) objStartRestartGroup4).subject = updateInfo;
                        ((UpdateStateCallback) objStartRestartGroup4).context = context;
                        ((UpdateStateCallback) objStartRestartGroup4).state = scope;
                        ((UpdateStateCallback) objStartRestartGroup4).stateA = mutableState6;
                        ((UpdateStateCallback) objStartRestartGroup4).stateB = mutableState5;
                        ((UpdateStateCallback) objStartRestartGroup4).stateC = mutableState2;
                        ((UpdateStateCallback) objStartRestartGroup4).stateD = mutableState7;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(objStartRestartGroup4);
                    }
                    ComposableCallback composableCallback2 = (ComposableCallback) objStartRestartGroup4;
                    ComponentFactory.show(stringResource6, (String) obj8, empty2, 0L, 0L, false, null, composableCallback2, null, composer, 0, 376);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1022781560);
                    composer.endGroup(false);
                }
                // Closes the group opened for the branch that has latest info.
                composer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
