/*
 * Draws several sections of a device settings screen from one multi-purpose callback class: the
 * kind byte chosen at construction picks which section the invoke method emits, and the three untyped
 * fields carry that section's inputs, cast back to their real types on every call. Every branch
 * follows the same flow. It casts the scope, composer and changed-flags arguments, asks
 * composer.shouldExecute whether to emit, then emits rows through ComponentFactory,
 * SettingsComponents, Texts and Buttons, or calls composer.skipToGroupEnd when shouldExecute says
 * no. Click handlers are small action objects whose fields are filled before a storeStoreFence and
 * then handed to composer.updateRememberedValue; the value from composer.rememberedValue() is
 * reused while it is not the EMPTY sentinel and no change check reports true. Icons built from path
 * commands are created the first time they are needed and kept in static fields, and kind 0 creates
 * a kind 1 instance of this same class for its volumes card.
 */
package unnamed;

import com.raldevex.talkctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Instances are made with new and a kind, after which the creator assigns first, second and third
 * before passing the object on. c reads those fields on every call and casts them to the types its
 * kind expects, so they must be set before the first call and with matching types, or the casts
 * throw ClassCastException.
 */
public final class SettingsSectionLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in c: 0 draws the unit's section cards, 1 the volume sliders, 2 the
     * export and import rows, 3 the intercom rows, 4 the RFCOMM toggle, 5 the unit info rows
     * through unitInfoContent, and any other value the update-ready panel.
     */
    public final byte kind;
    /**
     * Kind-specific input: UnitState for kinds 0 and 5, PeriodInfo for 1, the export Context2 for
     * 2, a MutableStateHolder for 3, CoroutineScope for 4 and UpdateInfo for the default kind. Kind 1
     * accepts null here and shows a message instead of sliders; the other kinds dereference it.
     */
    public Object first;
    /**
     * Holds the Converter for kinds 0, 1 and 3, the import Context2 for 2, a MutableStateHolder
     * read as ReadableState for 4, the name-row holder for 5, and a nullable error String for the
     * default kind.
     */
    public Object second;
    /**
     * Holds the ViewModelHost for kinds 0, 1, 3 and 4, a MutableStateHolder for 2, the
     * serial-visibility holder for 5, and the install-confirmation holder for the default kind.
     */
    public Object third;

    /**
     * Only kind is set here; the three payload fields start null and stay null until the creator
     * assigns them.
     */
    public SettingsSectionLambda(byte b) {
        this.kind = b;
    }

    /**
     * Kind 5 body, split out of c. It emits four list rows in a fixed order: unit name, firmware
     * (plus an internal-version row when one is present), serial and battery, each showing an en
     * dash when its value is missing. first is the UnitState, second the holder given to the name
     * row's action, and third the holder whose Boolean value decides whether the serial is
     * revealed.
     */
    private final Object unitInfoContent(Object obj, Object obj2, Object obj3) {
        UnitState unitState = (UnitState) this.first;
        MutableStateHolder mutableStateHolder = (MutableStateHolder) this.second;
        MutableStateHolder showSerial = (MutableStateHolder) this.third;
        ComposableScope scope = (ComposableScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // Calling getClass dereferences scope, so a null scope throws NullPointerException here
        // even though scope is not used afterwards.
        scope.getClass();
        // The second argument is false only when bit 0x10 is set and bit 0x01 is clear: flags 16
        // give false, while 0, 1 and 17 give true. Whenever shouldExecute returns false the whole
        // row block is skipped and only composer.skipToGroupEnd runs in the else branch; the same
        // check opens every branch of c.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            String string = StringResources.getString(R.string.unit_name, composer);
            String str = unitState.name;
            // A null name becomes an en dash, so the row always has a value string. The variable
            // str is reused further down for the serial row's subtitle.
            if (str == null) {
                str = "–";
            }
            String value = str;
            // The name row's icon slot takes ModifierFactory.create() rather than one of the
            // cached path icons built below.
            ModifierChain ready = ModifierFactory.create();
            // No inputs are checked before reuse here, so a new BooleanStateAction is built only
            // when rememberedValue returns the EMPTY sentinel; an existing action keeps the holder
            // it captured, even if second later points at another holder.
            Object rememberedValue = composer.rememberedValue();
            EmptySentinel empty = Sentinels.EMPTY;
            if (rememberedValue == empty) {
                BooleanStateAction action = new BooleanStateAction((byte) 0);
                rememberedValue = action;
                action.state = mutableStateHolder;
                // Keeps the store into action.state ordered before the later store that passes the
                // action to updateRememberedValue, so code that obtains the action through that
                // store sees its field already set.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue);
            }
            // The name row is the only row in this section passed true as the sixth argument
            // together with a click action; the firmware and battery rows pass false and a null
            // handler.
            ComponentFactory.listItem(string, value, ready, 0L, 0L, true, null, (Function0) rememberedValue, null, composer, 12779520, 344);
            String string2 = StringResources.getString(R.string.firmware, composer);
            // The memory icon is cached in the static gr.memoryIcon; it is null only until the
            // first call builds it, after which the whole path-building block is skipped.
            ModifierChain memory = gr.memoryIcon;
            if (memory == null) {
                // IconBuilder receives the icon's name, 24 by 24 sizes and a 24 by 24 viewport;
                // the PathCommands calls below append nodes in absolute coordinates (moveTo,
                // lineTo) and relative ones (the …Relative calls) inside that viewport.
                IconBuilder builder = new IconBuilder("Outlined.Memory", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.defaultColor);
                PathCommands path = new PathCommands((byte) 22);
                path.moveTo(15.0F, 9.0F);
                path.lineTo(9.0F, 9.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(6.0F);
                path.lineTo(15.0F, 9.0F);
                path.close();
                path.moveTo(13.0F, 13.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(21.0F, 11.0F);
                path.lineTo(21.0F, 9.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(19.0F, 7.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(15.0F, 3.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(11.0F, 3.0F);
                path.lineTo(9.0F, 3.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(7.0F, 5.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(3.0F, 9.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(3.0F, 13.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.close();
                path.moveTo(17.0F, 17.0F);
                path.lineTo(7.0F, 17.0F);
                path.lineTo(7.0F, 7.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(10.0F);
                path.close();
                // The node list gathered by path is added with a SolidBrush in
                // ColorValues.defaultColor; build then turns the builder into the ModifierChain
                // that the chained assignment both caches and keeps in memory.
                IconBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                memory = gr.memoryIcon = builder.build();
            }
            Firmware firmware = unitState.firmware;
            // Firmware goes in the seventh argument through FirmwareVersion.toString, with a null
            // subtitle; a missing firmware shows an en dash instead.
            ComponentFactory.listItem(string2, null, memory, 0L, 0L, false, firmware != null ? firmware.toString() : "–", null, null, composer, 0, 442);
            // The internal-version row appears only when unitState.internalVersion is non-null.
            // Both branches open with startReplaceGroup using different keys, and the single
            // endGroup after the if closes whichever was opened, so startReplaceGroup and endGroup
            // stay paired on every path.
            if (unitState.internalVersion != null) {
                composer.startReplaceGroup(-267378921);
                ComponentFactory.listItem(StringResources.getString(R.string.firmware_internal, composer), null, null, 0L, 0L, false, unitState.internalVersion, null, null, composer, 0, 446);
            } else {
                composer.startReplaceGroup(301266845);
            }
            composer.endGroup();
            String string3 = StringResources.getString(R.string.serial, composer);
            // When the serial is revealed the subtitle is null, and the startReplaceGroup call is
            // closed at once by endGroup with nothing in between. When hidden, the subtitle is the
            // tap_to_show text, so the row prompts for a tap until showSerial turns true.
            if ((Boolean) showSerial.getValue()) {
                composer.startReplaceGroup(301382040);
                composer.endGroup();
                str = null;
            } else {
                str = HashUtils.optionalText(composer, -267372311, R.string.tap_to_show, composer, false);
            }
            // The badge icon is cached in SettingsComponents.badgeIcon and assembled from five
            // separate paths, each added with its own SolidBrush of the same color: three are
            // written as raw node lists and two through PathCommands.
            ModifierChain badge = SettingsComponents.badgeIcon;
            if (badge == null) {
                IconBuilder builder = new IconBuilder("Outlined.Badge", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                long color = ColorValues.defaultColor;
                SolidBrush brush = new SolidBrush(color);
                // Raw node lists with capacity 32 are used for the short paths; the one
                // CloseNode.INSTANCE is shared by both lists instead of making a new close node
                // each time.
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new MoveNode(14.0F, 12.0F));
                nodes.add(new HorizontalByNode(4.0F));
                nodes.add(new VerticalByNode(1.5F));
                nodes.add(new HorizontalByNode(-4.0F));
                CloseNode close = CloseNode.INSTANCE;
                nodes.add(close);
                IconBuilder.addPath(builder, nodes, brush);
                SolidBrush brush2 = new SolidBrush(color);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new MoveNode(14.0F, 15.0F));
                nodes2.add(new HorizontalByNode(4.0F));
                nodes2.add(new VerticalByNode(1.5F));
                nodes2.add(new HorizontalByNode(-4.0F));
                nodes2.add(close);
                IconBuilder.addPath(builder, nodes2, brush2);
                SolidBrush brush3 = new SolidBrush(color);
                PathCommands path = new PathCommands((byte) 22);
                path.moveTo(20.0F, 7.0F);
                path.horizontalLineToRelative(-5.0F);
                path.verticalLineTo(4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.curveTo(9.9F, 2.0F, 9.0F, 2.9F, 9.0F, 4.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineTo(4.0F);
                path.curveTo(2.9F, 7.0F, 2.0F, 7.9F, 2.0F, 9.0F);
                path.verticalLineToRelative(11.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(9.0F);
                path.curveTo(22.0F, 7.9F, 21.1F, 7.0F, 20.0F, 7.0F);
                path.close();
                path.moveTo(11.0F, 7.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineTo(7.0F);
                path.close();
                path.moveTo(20.0F, 20.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineTo(9.0F);
                path.horizontalLineToRelative(5.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(2.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineTo(20.0F);
                path.close();
                IconBuilder.addPath(builder, (ArrayList) path.nodes, brush3);
                SolidBrush brush4 = new SolidBrush(color);
                ArrayList nodes3 = new ArrayList<>(32);
                nodes3.add(new MoveNode(9.0F, 13.5F));
                nodes3.add(new MoveByNode(-1.5F, 0.0F));
                // Each ArcByNode spans 3 units with radius 1.5, which is a full diameter, so each
                // is a half circle. Starting from (7.5, 13.5) after the MoveByNode, the first arc
                // goes to (10.5, 13.5) and the second returns, which gives a full circle centred
                // on (9, 13.5) with no CloseNode.
                nodes3.add(new ArcByNode(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                nodes3.add(new ArcByNode(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                IconBuilder.addPath(builder, nodes3, brush4);
                SolidBrush brush5 = new SolidBrush(color);
                PathCommands path2 = HashUtils.startPath(11.08F, 16.18F);
                path2.curveTo(10.44F, 15.9F, 9.74F, 15.75F, 9.0F, 15.75F);
                path2.reflectiveCurveToRelative(-1.44F, 0.15F, -2.08F, 0.43F);
                path2.curveTo(6.36F, 16.42F, 6.0F, 16.96F, 6.0F, 17.57F);
                path2.verticalLineTo(18.0F);
                path2.horizontalLineToRelative(6.0F);
                path2.verticalLineToRelative(-0.43F);
                path2.curveTo(12.0F, 16.96F, 11.64F, 16.42F, 11.08F, 16.18F);
                path2.close();
                IconBuilder.addPath(builder, (ArrayList) path2.nodes, brush5);
                badge = builder.build();
                SettingsComponents.badgeIcon = badge;
            }
            if ((Boolean) showSerial.getValue()) {
                // A revealed but missing serial falls back to the en dash, as the name row does; a
                // hidden serial sets value to null so that only the subtitle is shown.
                value = unitState.serial;
                if (value == null) {
                    value = "–";
                }
            } else {
                value = null;
            }
            // The serial row's action captures showSerial itself and, like the name action, is
            // created only when rememberedValue returns EMPTY, so it keeps the first holder it was
            // given.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                BooleanStateAction action = new BooleanStateAction((byte) 1);
                rememberedValue2 = action;
                action.state = showSerial;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue2);
            }
            ComponentFactory.listItem(string3, str, badge, 0L, 0L, false, value, (Function0) rememberedValue2, null, composer, 12582912, 312);
            String string4 = StringResources.getString(R.string.battery, composer);
            // The battery icon is cached in CollectionUtils2.batteryChargingIcon and follows the
            // same build-once rule as the other icons.
            ModifierChain batteryFull = CollectionUtils2.batteryChargingIcon;
            if (batteryFull == null) {
                IconBuilder builder = new IconBuilder("Outlined.BatteryChargingFull", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.defaultColor);
                PathCommands path = new PathCommands((byte) 22);
                path.moveTo(15.67F, 4.0F);
                path.horizontalLineTo(14.0F);
                path.verticalLineTo(2.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineTo(8.33F);
                path.curveTo(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                path.verticalLineToRelative(15.33F);
                path.curveTo(7.0F, 21.4F, 7.6F, 22.0F, 8.33F, 22.0F);
                path.horizontalLineToRelative(7.33F);
                path.curveToRelative(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                path.verticalLineTo(5.33F);
                path.curveTo(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                path.close();
                path.moveTo(11.0F, 20.0F);
                path.verticalLineToRelative(-5.5F);
                path.horizontalLineTo(9.0F);
                path.lineTo(13.0F, 7.0F);
                path.verticalLineToRelative(5.5F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(11.0F, 20.0F);
                path.close();
                IconBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                batteryFull = builder.build();
                CollectionUtils2.batteryChargingIcon = batteryFull;
            }
            // battery is a Number. intValue truncates fractional types toward zero, so 87.9 is
            // formatted as 87, and a null battery skips formatting so batteryText falls back to an
            // en dash. Both branches open startReplaceGroup with adjacent keys and the endGroup
            // where they join closes them.
            Number number = unitState.battery;
            String formattedString = null;
            if (number == null) {
                composer.startReplaceGroup(301813994);
            } else {
                composer.startReplaceGroup(301813995);
                formattedString = StringResources.getFormattedString(R.string.battery_value, new Object[]{number.intValue()}, composer);
            }
            composer.endGroup();
            String batteryText = formattedString;
            if (batteryText == null) {
                batteryText = "–";
            }
            ComponentFactory.listItem(string4, null, batteryFull, 0L, 0L, false, batteryText, null, null, composer, 0, 442);
        } else {
            composer.skipToGroupEnd();
        }
        // Always returns Unit.INSTANCE, whether the rows were emitted or skipped.
        return Unit.INSTANCE;
    }

    /**
     * Entry point as a Function3: obj is the ComposableScope, obj2 the composer and obj3 the boxed
     * changed-flags Integer. kind alone picks the section, and unboxing a null obj3 throws
     * NullPointerException before any row is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // These locals are shared by all branches: the EMPTY sentinel that every rememberedValue
        // result is tested against and the Unit value every branch returns.
        EmptySentinel empty = Sentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                UnitState unitState = (UnitState) this.first;
                Converter converter = (Converter) this.second;
                ViewModelHost viewModelHost = (ViewModelHost) this.third;
                ComposableScope scope = (ComposableScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                scope.getClass();
                // Same emit check as in unitInfoContent: flags with bit 0x10 set and bit 0x01
                // clear skip straight to composer.skipToGroupEnd.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // A disconnected unit goes straight to SettingsComponents.emptyState and emits
                    // nothing else. The connected branch opens and at once closes a
                    // startReplaceGroup group before emitting its cards.
                    boolean isConnected = unitState.isConnected();
                    if (isConnected) {
                        composer.startReplaceGroup(649423900);
                        composer.endGroup();
                        // volumes, user and caps are read once and captured by the section
                        // objects; user may be null, and then the voice and mic cards are left out
                        // while the volumes and sound cards still appear.
                        PeriodInfo volumes = unitState.volumes;
                        AudioState user = unitState.user;
                        Capabilities caps = unitState.caps;
                        String string = StringResources.getString(R.string.group_volumes, composer);
                        String volumesFooter = StringResources.getString(R.string.volumes_footer, composer);
                        // The volumes card's content is a kind 1 instance of this same class, so
                        // it follows kind 1's field order: PeriodInfo, then Converter, then
                        // ViewModelHost. volumes may be null here, which kind 1 handles with a
                        // message.
                        SettingsSectionLambda settingsSectionLambda0 = new SettingsSectionLambda((byte) 1);
                        settingsSectionLambda0.first = volumes;
                        settingsSectionLambda0.second = converter;
                        settingsSectionLambda0.third = viewModelHost;
                        VarHandle.storeStoreFence();
                        ComponentFactory.sectionCard(string, null, volumesFooter, wq.S(1228546119, settingsSectionLambda0, composer), composer, 3072, 2);
                        String string2 = StringResources.getString(R.string.group_sound, composer);
                        // SoundSection kind 0 gets all five inputs, including caps, which is
                        // passed even when null; kind 1 for the voice card gets the same five
                        // values assigned in a different order.
                        AudioSettingsContent soundSection = new AudioSettingsContent((byte) 0);
                        soundSection.audioState = user;
                        soundSection.flags = caps;
                        soundSection.onAction = converter;
                        soundSection.host = viewModelHost;
                        soundSection.settings = unitState;
                        VarHandle.storeStoreFence();
                        ComponentFactory.sectionCard(string2, null, null, wq.S(930892222, soundSection, composer), composer, 3072, 6);
                        // The voice and mic cards need a non-null user; each branch opens
                        // startReplaceGroup with its own key and ends with endGroup, so the group
                        // stays balanced whether or not the cards are drawn.
                        if (user != null) {
                            composer.startReplaceGroup(652687084);
                            String string3 = StringResources.getString(R.string.group_voice, composer);
                            AudioSettingsContent soundSection2 = new AudioSettingsContent((byte) 1);
                            soundSection2.audioState = user;
                            soundSection2.onAction = converter;
                            soundSection2.host = viewModelHost;
                            soundSection2.settings = unitState;
                            soundSection2.flags = caps;
                            VarHandle.storeStoreFence();
                            ComponentFactory.sectionCard(string3, null, null, wq.S(472050073, soundSection2, composer), composer, 3072, 6);
                            String string4 = StringResources.getString(R.string.group_mic, composer);
                            String micFooter = StringResources.getString(R.string.mic_footer, composer);
                            // MicSection gets only the audio state, converter and host; it
                            // receives neither caps nor the UnitState.
                            MicSection micSection = new MicSection((byte) 0);
                            micSection.audioState = user;
                            micSection.onAction = converter;
                            micSection.host = viewModelHost;
                            VarHandle.storeStoreFence();
                            ComponentFactory.sectionCard(string4, null, micFooter, wq.S(-1839753072, micSection, composer), composer, 3072, 2);
                            composer.endGroup();
                        } else {
                            composer.startReplaceGroup(654547580);
                            composer.endGroup();
                        }
                    } else {
                        composer.startReplaceGroup(649388343);
                        // The empty state receives the whole UnitState, so it can reflect whatever
                        // the disconnected unit reports.
                        SettingsComponents.emptyState(unitState, composer, 0);
                        composer.endGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // first may be null here; it is read only after the shouldExecute check, and a null
                // value takes the message branch below.
                PeriodInfo periodInfo = (PeriodInfo) this.first;
                Converter converter2 = (Converter) this.second;
                ViewModelHost viewModelHost2 = (ViewModelHost) this.third;
                ComposableScope scope = (ComposableScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // A null PeriodInfo replaces all six sliders with one volumes_unknown message,
                    // so the card still renders before any volume data exists.
                    if (periodInfo == null) {
                        composer.startReplaceGroup(-2093833854);
                        SettingsComponents.message(StringResources.getString(R.string.volumes_unknown, composer), null, composer, 0, 2);
                        composer.endGroup();
                    } else {
                        composer.startReplaceGroup(-2093707002);
                        String string5 = StringResources.getString(R.string.vol_speaker, composer);
                        int i3 = periodInfo.speaker;
                        // The bitwise | makes both f and h run every time, even when the first
                        // already reports true; the action is rebuilt when either reports true or
                        // when rememberedValue returns EMPTY.
                        boolean changed = composer.changed(converter2) | composer.changedInstance(viewModelHost2);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // VolumeAction kinds 0 to 5 are paired in order with the speaker,
                            // intercom, music, phone, fm and music-under-intercom sliders; each
                            // gets the same converter and host.
                            VolumeAction action = new VolumeAction((byte) 0);
                            rememberedValue = action;
                            action.viewModel = converter2;
                            action.state = viewModelHost2;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The five plain volume sliders each use a maximum of 15 and no range
                        // converter, and pass the raw PeriodInfo value as the current position
                        // without conversion.
                        SettingsComponents.volumeSlider(string5, i3, 15, false, null, (Converter) rememberedValue, composer, 384, 24);
                        String string6 = StringResources.getString(R.string.vol_intercom, composer);
                        int i4 = periodInfo.intercom;
                        boolean changed2 = composer.changed(converter2) | composer.changedInstance(viewModelHost2);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            VolumeAction action2 = new VolumeAction((byte) 1);
                            rememberedValue2 = action2;
                            action2.viewModel = converter2;
                            action2.state = viewModelHost2;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        SettingsComponents.volumeSlider(string6, i4, 15, false, null, (Converter) rememberedValue2, composer, 384, 24);
                        String string7 = StringResources.getString(R.string.vol_music, composer);
                        int i5 = periodInfo.music;
                        boolean changed3 = composer.changed(converter2) | composer.changedInstance(viewModelHost2);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            VolumeAction action3 = new VolumeAction((byte) 2);
                            rememberedValue3 = action3;
                            action3.viewModel = converter2;
                            action3.state = viewModelHost2;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        SettingsComponents.volumeSlider(string7, i5, 15, false, null, (Converter) rememberedValue3, composer, 384, 24);
                        String string8 = StringResources.getString(R.string.vol_phone, composer);
                        int i6 = periodInfo.phone;
                        boolean changed4 = composer.changed(converter2) | composer.changedInstance(viewModelHost2);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            VolumeAction action4 = new VolumeAction((byte) 3);
                            rememberedValue4 = action4;
                            action4.viewModel = converter2;
                            action4.state = viewModelHost2;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        SettingsComponents.volumeSlider(string8, i6, 15, false, null, (Converter) rememberedValue4, composer, 384, 24);
                        String string9 = StringResources.getString(R.string.vol_fm, composer);
                        int i7 = periodInfo.fm;
                        boolean changed5 = composer.changed(converter2) | composer.changedInstance(viewModelHost2);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed5 || rememberedValue5 == empty) {
                            VolumeAction action5 = new VolumeAction((byte) 4);
                            rememberedValue5 = action5;
                            action5.viewModel = converter2;
                            action5.state = viewModelHost2;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        SettingsComponents.volumeSlider(string9, i7, 15, false, null, (Converter) rememberedValue5, composer, 384, 24);
                        String string10 = StringResources.getString(R.string.vol_music_under_ic, composer);
                        // companion.getClass() only forces a null check on PeriodInfo.Companion;
                        // the conversion on the next line is written inline.
                        PeriodInfoCompanion companion = PeriodInfo.Companion;
                        int music_under_ic_steps = periodInfo.underIc;
                        companion.getClass();
                        // Level code to percent (0 means 100), then to a zero-based slider step
                        int i9 = (music_under_ic_steps == 0 ? 100 : music_under_ic_steps == 9 ? 10 : 1 <= music_under_ic_steps && music_under_ic_steps < 9 ? (music_under_ic_steps + 1) * 10 : 10) / 10 - 1;
                        Object rememberedValue6 = composer.rememberedValue();
                        // PercentConverter kind 23 captures nothing from this call, so it is built
                        // once, when rememberedValue returns EMPTY, with no change check.
                        if (rememberedValue6 == empty) {
                            rememberedValue6 = new PercentConverter((byte) 23);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        Converter range = (Converter) rememberedValue6;
                        boolean changed6 = composer.changed(converter2) | composer.changedInstance(viewModelHost2);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (changed6 || rememberedValue7 == empty) {
                            VolumeAction action6 = new VolumeAction((byte) 5);
                            rememberedValue7 = action6;
                            action6.viewModel = converter2;
                            action6.state = viewModelHost2;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        // Only this slider has maximum 9 and a range converter, and it receives
                        // the converted step rather than the stored code; its VolumeAction is kind
                        // 5.
                        SettingsComponents.volumeSlider(string10, i9, 9, false, range, (Converter) rememberedValue7, composer, 24960, 8);
                        composer.endGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Two Context2 values arrive here: first backs both export rows and second backs
                // the import row.
                Context2 context2 = (Context2) this.first;
                Context2 context3 = (Context2) this.second;
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.third;
                ComposableScope scope = (ComposableScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String string11 = StringResources.getString(R.string.export_profiles, composer);
                    String exportProfilesSub = StringResources.getString(R.string.export_profiles_sub, composer);
                    // ExportIcons.exportIcon() supplies the profiles row icon; kind 3 also uses it
                    // for the conference row.
                    ModifierChain exportIcon = ExportIcons.exportIcon();
                    // Only context2 is checked, so a different mutableStateHolder2 alone does not
                    // rebuild the export actions. ExportAction kind 0 serves the profiles row and
                    // kind 1, built the same way, serves the settings row.
                    boolean changed = composer.changedInstance(context2);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed || rememberedValue8 == empty) {
                        ExportAction action = new ExportAction((byte) 0);
                        rememberedValue8 = action;
                        action.viewModel = context2;
                        action.state = mutableStateHolder2;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    ComponentFactory.listItem(string11, exportProfilesSub, exportIcon, 0L, 0L, true, null, (Function0) rememberedValue8, null, composer, 196608, 344);
                    String string12 = StringResources.getString(R.string.export_settings, composer);
                    String exportSettingsSub = StringResources.getString(R.string.export_settings_sub, composer);
                    ModifierChain fileUpload = wq.fileUploadIcon;
                    if (fileUpload == null) {
                        IconBuilder builder = new IconBuilder("Outlined.FileUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorValues.defaultColor);
                        PathCommands path = new PathCommands((byte) 22);
                        path.moveTo(18.0F, 15.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.horizontalLineTo(4.0F);
                        path.verticalLineToRelative(3.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.horizontalLineTo(18.0F);
                        path.close();
                        path.moveTo(7.0F, 9.0F);
                        path.lineToRelative(1.41F, 1.41F);
                        path.lineTo(11.0F, 7.83F);
                        path.verticalLineTo(16.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineTo(7.83F);
                        path.lineToRelative(2.59F, 2.58F);
                        path.lineTo(17.0F, 9.0F);
                        path.lineToRelative(-5.0F, -5.0F);
                        path.lineTo(7.0F, 9.0F);
                        path.close();
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        fileUpload = builder.build();
                        wq.fileUploadIcon = fileUpload;
                    }
                    boolean changed2 = composer.changedInstance(context2);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed2 || rememberedValue9 == empty) {
                        ExportAction action2 = new ExportAction((byte) 1);
                        rememberedValue9 = action2;
                        action2.viewModel = context2;
                        action2.state = mutableStateHolder2;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    ComponentFactory.listItem(string12, exportSettingsSub, fileUpload, 0L, 0L, true, null, (Function0) rememberedValue9, null, composer, 196608, 344);
                    String string13 = StringResources.getString(R.string.import_file, composer);
                    String importFileSub = StringResources.getString(R.string.import_file_sub, composer);
                    ModifierChain fileDownload = ByteReader.fileDownloadIcon;
                    if (fileDownload == null) {
                        IconBuilder builder = new IconBuilder("Outlined.FileDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorValues.defaultColor);
                        PathCommands path = new PathCommands((byte) 22);
                        path.moveTo(18.0F, 15.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.horizontalLineTo(4.0F);
                        path.verticalLineToRelative(3.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.horizontalLineTo(18.0F);
                        path.close();
                        path.moveTo(17.0F, 11.0F);
                        path.lineToRelative(-1.41F, -1.41F);
                        path.lineTo(13.0F, 12.17F);
                        path.verticalLineTo(4.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(8.17F);
                        path.lineTo(8.41F, 9.59F);
                        path.lineTo(7.0F, 11.0F);
                        path.lineToRelative(5.0F, 5.0F);
                        path.lineTo(17.0F, 11.0F);
                        path.close();
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        fileDownload = builder.build();
                        ByteReader.fileDownloadIcon = fileDownload;
                    }
                    // The import action depends only on context3 and takes it through its
                    // constructor, so there are no field stores to order and no fence before
                    // updateRememberedValue.
                    boolean changed3 = composer.changedInstance(context3);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changed3 || rememberedValue10 == empty) {
                        rememberedValue10 = new ImportAction(context3);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    ComponentFactory.listItem(string13, importFileSub, fileDownload, 0L, 0L, true, null, (Function0) rememberedValue10, null, composer, 196608, 344);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // The field order differs from kinds 0 and 1: first holds the MutableStateHolder
                // used only by the reset row, and second and third hold the Converter and host
                // shared by all other rows.
                Converter converter3 = (Converter) this.second;
                ViewModelHost viewModelHost3 = (ViewModelHost) this.third;
                MutableStateHolder mutableStateHolder3 = (MutableStateHolder) this.first;
                ComposableScope scope = (ComposableScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The startReplaceGroup opened before the loop is closed by the endGroup after
                    // it, so all three pair rows fall inside one group.
                    composer.startReplaceGroup(-1938601756);
                    // One pair row per label A, B and C. i12 is the zero-based index 0, 1, 2
                    // handed to each PairAction, and the label is the ic_pair format filled with
                    // the letter.
                    Iterator iterator = CollectionsKt.listOf(new String[]{"A", "B", "C"}).iterator();
                    int i12 = 0;
                    while (iterator.hasNext()) {
                        Object obj4 = iterator.next();
                        int i13 = i12 + 1;
                        // This guard fires only if the counter has wrapped past Integer.MAX_VALUE.
                        // throwCountOverflow is expected to throw, and the throw null after it
                        // ends the path if that call returns.
                        if (i12 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        String pairLabel = StringResources.getFormattedString(R.string.ic_pair, new Object[]{(String) obj4}, composer);
                        ModifierChain linkIcon = ServiceLocator.linkIcon;
                        if (linkIcon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.fillType;
                            SolidBrush brush = new SolidBrush(ColorValues.defaultColor);
                            PathCommands path = new PathCommands((byte) 22);
                            path.moveTo(17.0F, 7.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                            path.reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                            path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                            path.close();
                            path.moveTo(11.0F, 15.0F);
                            path.lineTo(7.0F, 15.0F);
                            path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                            path.reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(11.0F, 7.0F);
                            path.lineTo(7.0F, 7.0F);
                            path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(8.0F, 11.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(8.0F, 13.0F);
                            path.close();
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                            linkIcon = builder.build();
                            ServiceLocator.linkIcon = linkIcon;
                        }
                        // composer.changed(i12) joins the change check, so a row's action is
                        // rebuilt when its index changes as well as when the converter or host
                        // change.
                        boolean changed7 = composer.changed(converter3) | composer.changedInstance(viewModelHost3) | composer.changed(i12);
                        Object rememberedValue11 = composer.rememberedValue();
                        if (changed7 || rememberedValue11 == empty) {
                            IntercomAction pairAction = new IntercomAction((byte) 0);
                            rememberedValue11 = pairAction;
                            pairAction.viewModel = converter3;
                            pairAction.state = viewModelHost3;
                            pairAction.index = i12;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue11);
                        }
                        ComponentFactory.listItem(pairLabel, null, linkIcon, 0L, 0L, false, null, (Function0) rememberedValue11, null, composer, 0, 378);
                        i12 = i13;
                    }
                    composer.endGroup();
                    String string14 = StringResources.getString(R.string.ic_passive_pair, composer);
                    String passivePairSub = StringResources.getString(R.string.ic_passive_pair_sub, composer);
                    ModifierChain addCircle = ServiceTaskRunner.addCircleIcon;
                    if (addCircle == null) {
                        IconBuilder builder = new IconBuilder("Outlined.AddCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorValues.defaultColor);
                        PathCommands path = new PathCommands((byte) 22);
                        path.moveTo(13.0F, 7.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(4.0F);
                        path.lineTo(7.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.lineTo(13.0F, 7.0F);
                        path.close();
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                        path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        addCircle = builder.build();
                        ServiceTaskRunner.addCircleIcon = addCircle;
                    }
                    boolean changed8 = composer.changed(converter3) | composer.changedInstance(viewModelHost3);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changed8 || rememberedValue12 == empty) {
                        // CallAction kinds 4 to 8 are used in this section in order for passive
                        // pair, stop pair, conference, conference stop and end all.
                        CallAction action10 = new CallAction((byte) 4);
                        rememberedValue12 = action10;
                        action10.viewModel = converter3;
                        action10.state = viewModelHost3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    ComponentFactory.listItem(string14, passivePairSub, addCircle, 0L, 0L, false, null, (Function0) rememberedValue12, null, composer, 0, 376);
                    String string15 = StringResources.getString(R.string.ic_stop_pair, composer);
                    ModifierChain stopCircle = StopIcons.stopCircleIcon;
                    if (stopCircle == null) {
                        IconBuilder builder = new IconBuilder("Outlined.StopCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorValues.defaultColor);
                        PathCommands path = HashUtils.startPath(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.curveToRelative(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.curveTo(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                        path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                        path.reflectiveCurveTo(16.42F, 20.0F, 12.0F, 20.0F);
                        path.close();
                        path.moveTo(16.0F, 16.0F);
                        path.horizontalLineTo(8.0F);
                        path.verticalLineTo(8.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineTo(16.0F);
                        path.close();
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        stopCircle = builder.build();
                        StopIcons.stopCircleIcon = stopCircle;
                    }
                    boolean changed9 = composer.changed(converter3) | composer.changedInstance(viewModelHost3);
                    Object rememberedValue13 = composer.rememberedValue();
                    if (changed9 || rememberedValue13 == empty) {
                        CallAction action11 = new CallAction((byte) 5);
                        rememberedValue13 = action11;
                        action11.viewModel = converter3;
                        action11.state = viewModelHost3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    ComponentFactory.listItem(string15, null, stopCircle, 0L, 0L, false, null, (Function0) rememberedValue13, null, composer, 0, 378);
                    composer.startReplaceGroup(-1938581692);
                    // The call rows repeat the pair loop's pattern with their own startReplaceGroup
                    // group and index i14, and the endGroup after the loop closes that group.
                    Iterator iterator2 = CollectionsKt.listOf(new String[]{"A", "B", "C"}).iterator();
                    int i14 = 0;
                    while (iterator2.hasNext()) {
                        Object obj5 = iterator2.next();
                        int i15 = i14 + 1;
                        if (i14 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        String callLabel = StringResources.getFormattedString(R.string.ic_call, new Object[]{(String) obj5}, composer);
                        // The call rows use Modifiers.chain() as the icon slot instead of a cached
                        // path icon.
                        ModifierChain callIcon = Modifiers.chain();
                        boolean changed10 = composer.changed(converter3) | composer.changedInstance(viewModelHost3) | composer.changed(i14);
                        Object rememberedValue14 = composer.rememberedValue();
                        if (changed10 || rememberedValue14 == empty) {
                            // PairAction kind 1 serves the call rows and kind 0 serves the pair
                            // rows; both carry the row's index, which selects A, B or C by
                            // position.
                            IntercomAction pairAction2 = new IntercomAction((byte) 1);
                            rememberedValue14 = pairAction2;
                            pairAction2.viewModel = converter3;
                            pairAction2.state = viewModelHost3;
                            pairAction2.index = i14;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue14);
                        }
                        ComponentFactory.listItem(callLabel, null, callIcon, 0L, 0L, false, null, (Function0) rememberedValue14, null, composer, 0, 378);
                        i14 = i15;
                    }
                    composer.endGroup();
                    String string16 = StringResources.getString(R.string.ic_conference, composer);
                    String conferenceSub = StringResources.getString(R.string.ic_conference_sub, composer);
                    ModifierChain conferenceIcon = ExportIcons.exportIcon();
                    boolean changed11 = composer.changed(converter3) | composer.changedInstance(viewModelHost3);
                    Object rememberedValue15 = composer.rememberedValue();
                    if (changed11 || rememberedValue15 == empty) {
                        CallAction action12 = new CallAction((byte) 6);
                        rememberedValue15 = action12;
                        action12.viewModel = converter3;
                        action12.state = viewModelHost3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue15);
                    }
                    ComponentFactory.listItem(string16, conferenceSub, conferenceIcon, 0L, 0L, false, null, (Function0) rememberedValue15, null, composer, 0, 376);
                    String string17 = StringResources.getString(R.string.ic_conference_stop, composer);
                    // ConferenceIcons.getStop() supplies the icon for both the conference-stop and
                    // end-all rows.
                    ModifierChain stop = ConferenceIcons.getStop();
                    boolean changed12 = composer.changed(converter3) | composer.changedInstance(viewModelHost3);
                    Object rememberedValue16 = composer.rememberedValue();
                    if (changed12 || rememberedValue16 == empty) {
                        CallAction action13 = new CallAction((byte) 7);
                        rememberedValue16 = action13;
                        action13.viewModel = converter3;
                        action13.state = viewModelHost3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue16);
                    }
                    ComponentFactory.listItem(string17, null, stop, 0L, 0L, false, null, (Function0) rememberedValue16, null, composer, 0, 378);
                    String string18 = StringResources.getString(R.string.ic_end_all, composer);
                    ModifierChain stop2 = ConferenceIcons.getStop();
                    boolean changed13 = composer.changed(converter3) | composer.changedInstance(viewModelHost3);
                    Object rememberedValue17 = composer.rememberedValue();
                    if (changed13 || rememberedValue17 == empty) {
                        CallAction action14 = new CallAction((byte) 8);
                        rememberedValue17 = action14;
                        action14.viewModel = converter3;
                        action14.state = viewModelHost3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue17);
                    }
                    ComponentFactory.listItem(string18, null, stop2, 0L, 0L, false, null, (Function0) rememberedValue17, null, composer, 0, 378);
                    String string19 = StringResources.getString(R.string.ic_reset_riders, composer);
                    String resetRidersSub = StringResources.getString(R.string.ic_reset_riders_sub, composer);
                    ModifierChain riders = ResetIcons.getRiders();
                    // The reset row reads the error color from the CtrlPalette provided under
                    // AppKeys.paletteKey and passes it as the fourth argument, where every other
                    // row in this section passes 0L.
                    long j = ((CtrlPalette) composer.consume(AppKeys.paletteKey)).error;
                    Object rememberedValue18 = composer.rememberedValue();
                    if (rememberedValue18 == empty) {
                        // ResetAction kind 12 captures only the holder from first and is built
                        // once, when rememberedValue returns EMPTY, with nothing checked before
                        // reuse.
                        ResetAction resetAction = new ResetAction((byte) 12);
                        rememberedValue18 = resetAction;
                        resetAction.state = mutableStateHolder3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue18);
                    }
                    ComponentFactory.listItem(string19, resetRidersSub, riders, j, 0L, false, null, (Function0) rememberedValue18, null, composer, 12582912, 368);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // rfcommState is typed as ReadableState even though it comes from a
                // MutableStateHolder cast, because the toggle only needs getValue.
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ViewModelHost viewModelHost4 = (ViewModelHost) this.third;
                ReadableState rfcommState = (MutableStateHolder) this.second;
                ComposableScope scope = (ComposableScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String string20 = StringResources.getString(R.string.use_rfcomm, composer);
                    String useRfcommSub = StringResources.getString(R.string.use_rfcomm_sub, composer);
                    // enabled is read from the current RfcommSettings on every call, so the toggle
                    // shows the holder's latest value; rfcommState is not part of the action's
                    // change check.
                    boolean z = ((AppSettings) rfcommState.getValue()).useRfcomm;
                    ModifierChain rfcomm = RfcommIcons.getRfcomm();
                    boolean changed14 = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModelHost4);
                    Object rememberedValue19 = composer.rememberedValue();
                    if (changed14 || rememberedValue19 == empty) {
                        // TaskInvoker kind 6 receives coroutineScope and the host, and both are checked
                        // with h before an existing action is reused.
                        TaskInvoker action15 = new TaskInvoker((byte) 6);
                        rememberedValue19 = action15;
                        action15.viewModel = coroutineScope;
                        action15.state = viewModelHost4;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue19);
                    }
                    ComponentFactory.toggleRow(string20, useRfcommSub, z, rfcomm, (Converter) rememberedValue19, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5 is delegated entirely to unitInfoContent, which does its own casts and emit
            // check.
            case 5:
                return unitInfoContent(obj, obj2, obj3);
            // Every kind not matched above, including negative bytes, lands here and draws the
            // update-ready panel.
            default: {
                UpdateInfo updateInfo = (UpdateInfo) this.first;
                String errorMessage = (String) this.second;
                MutableStateHolder confirmInstall = (MutableStateHolder) this.third;
                ComposableScope scope = (ComposableScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Panel order: header, 6-unit spacer, changelog, file size, 10-unit spacer,
                    // error or ready text, 12-unit spacer, then the install button.
                    Buttons.header(StringResources.getString(R.string.upd_ready_label, composer), null, 0L, composer, 0, 6);
                    ModifierScope modifierScope = ModifierScope.INSTANCE;
                    Spacing.spacer(composer, Sizing.height(modifierScope, 6.0f));
                    String changeLog = updateInfo.changelog;
                    CompositionKey typography = Typographies.typography;
                    Texts.text(changeLog, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ea2) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
                    // The size is filePath.length() divided by 1024 with integer truncation, so
                    // 5000 shows as 4 and anything under 1024 shows as 0.
                    String fileSizeText = StringResources.getFormattedString(R.string.upd_file_size, new Object[]{updateInfo.filePath.length() / 1024L}, composer);
                    StyleSpec textStyle = Styles.footerStyle;
                    CompositionKey paletteKey = AppKeys.paletteKey;
                    Texts.text(fileSizeText, null, ((CtrlPalette) composer.consume(paletteKey)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    Spacing.spacer(composer, Sizing.height(modifierScope, 10.0f));
                    // A non-null error is drawn in the palette's error color and also disables the
                    // install button below; otherwise the ready body is drawn in the muted color.
                    if (errorMessage != null) {
                        composer.startReplaceGroup(-1132107500);
                        StyleSpec textStyle2 = ((ea2) composer.consume(typography)).labelStyle;
                        Texts.text(errorMessage, null, ((CtrlPalette) composer.consume(paletteKey)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                        composer.endGroup();
                    } else {
                        composer.startReplaceGroup(-1131997388);
                        String readyBody = StringResources.getString(R.string.upd_ready_body, composer);
                        StyleSpec textStyle3 = ((ea2) composer.consume(typography)).labelStyle;
                        Texts.text(readyBody, null, ((CtrlPalette) composer.consume(paletteKey)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 131066);
                        composer.endGroup();
                    }
                    Spacing.spacer(composer, Sizing.height(modifierScope, 12.0f));
                    String installLabel = StringResources.getString(R.string.upd_install, composer);
                    // Install is enabled only when errorMessage is null, matching the text choice
                    // made above.
                    boolean z2 = errorMessage == null;
                    SizedModifier width = Sizing.width(modifierScope, 1.0f);
                    Object rememberedValue20 = composer.rememberedValue();
                    if (rememberedValue20 == empty) {
                        // BooleanStateAction kind 6 captures confirmInstall and is created once,
                        // when rememberedValue returns EMPTY; it keeps that holder even if third
                        // later changes.
                        BooleanStateAction action = new BooleanStateAction((byte) 6);
                        rememberedValue20 = action;
                        action.state = confirmInstall;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue20);
                    }
                    Buttons.button(installLabel, (Function0) rememberedValue20, width, null, z2, 0L, 0L, composer, 432, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
