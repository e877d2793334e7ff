/*
 * Renders one row of a selectable list. For the given index it reads a Pair from items
 * and shows its label. It adds a check icon when the option's value equals selectedKey. Tapping
 * the row runs onSelect with that value through a remembered CallbackLambda. The composer gets
 * group starts and ends in strict pairs, and the row's layout node is created or reused before its
 * properties are written, so the order of calls here must stay as it is.
 */
package unnamed;

import com.raldevex.talkctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SelectableItem implements Function4<Object, Object, Object, Object, Object> {
    public List items;
    public Object selectedKey;
    public Converter onSelect;

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        Converter onSelect = this.onSelect;
        // When neither scope bit (2 or 4) is set, the caller did not say whether the scope
        // changed, so the composer is asked: 4 means changed and 2 means the same. Bits 16 and 32
        // below do the same job for index.
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        // The body runs unless skipping is allowed. For example, flags 146 (bits 128, 16 and 2
        // set, bit 1 clear) make the second argument false, while a changed bit such as 4 or 32
        // keeps it true.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            Pair option = (Pair) this.items.get(index);
            composer.startReplaceGroup(-1053189053);
            Object key = option.getFirst();
            String label = (String) option.getSecond();
            boolean selected = Intrinsics.areEqual(key, this.selectedKey);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier rowSize = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 52.0f, 2);
            // A new callback is built only when onSelect or the key differs from the last
            // composition, or nothing has been remembered yet; otherwise the stored instance is
            // reused.
            boolean changed = composer.changedInstance(onSelect) | composer.changed(key);
            Object callback = composer.rememberedValue();
            if (changed || callback == ComposerValues.EMPTY) {
                callback = new CallbackLambda((byte) 0);
                ((CallbackLambda) callback).callback = onSelect;
                ((CallbackLambda) callback).argument = key;
                // The fence orders the two field writes before the callback is handed to the
                // composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(callback);
            }
            // Width fill, the 52 height bound, click handling and the 24/12 padding are chained in
            // that order, then materialized below.
            UiModifier rowModifier = PaddingModifiers.padding(PinLockScreenKt.clickable(rowSize, false, null, null, (ComposableCallback) callback, 15), 24.0f, 12.0f);
            VerticalAlignment alignment = UiNodeProps.centerVertically;
            MeasureRule measureRule = RowLayouts.rowMeasurePolicy(PinLockScreenKt.startArrangement, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Object localMap = composer.currentLocalMap();
            UiModifier materialized = ByteReader.materializeModifier(composer, rowModifier);
            NodeFactory.DEFAULT.getClass();
            // Between startReusableNode and the matching endGroup(true), the node is created on
            // first insertion and reused afterwards; measure policy, local map, key hash and
            // modifier are then written in this order.
            composer.startReusableNode();
            if (composer.inserting) composer.createNode();
            else composer.useNode();
            NodeUpdater.set(UiNodeProps.setMeasurePolicy, composer, measureRule);
            NodeUpdater.set(UiNodeProps.setLocalMap, composer, localMap);
            NodeUpdater.set(UiNodeProps.setKeyHash, composer, Integer.valueOf(hashCode));
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiNodeProps.setModifier, composer, materialized);
            StyleSpec textStyle = ((TypeScale) composer.consume(TypographyLocal.current)).bodyLarge;
            long textColor;
            LocalKey colorLocal;
            // Each colour branch opens and closes its own keyed group before the text is drawn;
            // selected rows take the palette's primary colour and the others take onSurface.
            if (selected) {
                composer.startReplaceGroup(-1487685690);
                colorLocal = ColorLocal.current;
                textColor = ((CtrlPalette) composer.consume(colorLocal)).accent;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1487684832);
                colorLocal = ColorLocal.current;
                textColor = ((CtrlPalette) composer.consume(colorLocal)).text;
                composer.endGroup(false);
            }
            TextComposables.text(label, new WeightElement(1.0f, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
            if (selected) {
                composer.startReplaceGroup(-1487681043);
                VectorImage icon = CoroutineUtils.checkIcon;
                // The icon is built the first time a selected row is rendered and kept in
                // CoroutineUtils.checkIcon, so later rows and recompositions skip building the
                // path.
                if (icon == null) {
                    // Builds the check mark icon once and caches it.
                    VectorImageBuilder builder = new VectorImageBuilder("Outlined.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    ColorValue black = ColorValue.BLACK;
                    SolidBrush fill = new SolidBrush(black);
                    ArrayList list = new ArrayList(32);
                    list.add(new MoveToNode(9.0f, 16.17f));
                    list.add(new LineToNode(4.83f, 12.0f));
                    list.add(new RelativeLineToNode(-1.42f, 1.41f));
                    list.add(new LineToNode(9.0f, 19.0f));
                    list.add(new LineToNode(21.0f, 7.0f));
                    list.add(new RelativeLineToNode(-1.41f, -1.41f));
                    list.add(new LineToNode(9.0f, 16.17f));
                    list.add(CloseNode.INSTANCE);
                    VectorImageBuilder.addPath(builder, list, fill);
                    icon = builder.build();
                    CoroutineUtils.checkIcon = icon;
                }
                // The icon gets the selected string resource as its description, a size of 20 and
                // the primary colour, the same colour as a selected label.
                String description = StringResources.get(R.string.selected, composer);
                UiModifier iconSize = SizeModifiers.size(modifier, 20.0f);
                long iconColor = ((CtrlPalette) composer.consume(ColorLocal.current)).accent;
                IconComposables.icon(icon, description, iconSize, iconColor, composer, 384, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1126636518);
                composer.endGroup(false);
            }
            // endGroup(true) closes the node opened by startReusableNode, and endGroup(false)
            // closes the replace group started for this item.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
