/*
 * Builds two settings sections for a connected unit as rows on a composer. One section holds auto
 * volume, equalizer preset, phone mixing and music sharing; the other holds voice prompts,
 * language and voice commands. The byte given to the constructor picks which section c draws, and
 * the five public fields are its inputs, so they must be assigned before c runs. Current values
 * are read from bit fields in AudioState, option lists come from UnitState, and Capabilities flags
 * hide rows the unit lacks; null capabilities count as having every feature. Each row gets a click
 * handler that the composer stores and reuses until its inputs change, and each icon is built once
 * and then kept in a static field.
 */
package unnamed;

import com.raldevex.talkctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;

/**
 * One instance serves as the content of one section, with $id$ fixed at construction and the
 * inputs supplied through the public fields.
 */
public final class AudioSettingsContent implements Function3<Object, Object, Object, Object> {
    /**
     * 0 selects the audio section; any other value falls to the default branch and draws the voice
     * section.
     */
    public final byte $id$;
    public ViewModelHost host;
    /**
     * Its eqs, musicSharing and languages are read with no null check, so it must be set for
     * either selector.
     */
    public UnitState settings;
    /**
     * May be null for selector 0, which then leaves out the audio rows but still draws music
     * sharing; the other selector reads mode with no check, so there it must be non-null.
     */
    public AudioState audioState;
    /**
     * Captured by every click handler; when it changes, the composer checks below build new
     * handlers.
     */
    public Function1 onAction;
    /**
     * Null means no capability filtering: every optional row is shown and auto volume counts as
     * supported.
     */
    public Capabilities flags;

    public AudioSettingsContent(byte b) {
        this.$id$ = b;
    }

    /**
     * Casts its three arguments to a section scope, a composer and an int of flags, emits the rows
     * of the section chosen by $id$, and returns Unit.INSTANCE in both cases.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The marker that rememberedValue returns for a slot with nothing stored yet; stored
        // handlers are compared to it by identity.
        rs1 empty = is.a;
        switch (this.$id$) {
            case 0: {
                AudioState audioState = this.audioState;
                Capabilities capabilities = this.flags;
                Function1 onAction = this.onAction;
                ViewModelHost host = this.host;
                UnitState settings = this.settings;
                np sectionScope = (np) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass throws NullPointerException on a null scope; the scope is not used
                // otherwise.
                sectionScope.getClass();
                // shouldExecute receives the low bit and whether bits 0 and 4 differ from the
                // pattern 16: for example 16 gives false, while 0, 1 and 17 give true. When
                // shouldExecute returns false, the else branch calls skipToGroupEnd, and no rows or
                // handlers are made on this pass.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The first three rows need AudioState for their current values, so they are
                    // dropped without it; music sharing further down needs only settings and is
                    // still drawn.
                    if (audioState != null) {
                        // The current preset id sits in the low six bits of eqBits and is masked
                        // with 63 below.
                        int i = audioState.eqBits;
                        // Holds the auto volume level in bits 1 to 4 and phone mixing in bit 7
                        // (128).
                        int i2 = audioState.volumeBits;
                        // Opens a group that the endGroup after the phone mixing block closes; each
                        // branch uses its own integer key and pairs its own startReplaceGroup and
                        // endGroup calls.
                        composer.startReplaceGroup(-393574453);
                        // Capabilities with bit 0x80 cleared mean the unit has no auto volume.
                        boolean unsupported = capabilities != null && (capabilities.flags & 128) == 0;
                        boolean z = !unsupported;
                        String string = pj1.s(R.string.auto_volume, composer);
                        // Option values 0 to 3 are what the stored auto volume field is matched
                        // against.
                        List levels = CollectionsKt.listOf(new Pair[] {
                                new Pair(0, pj1.s(R.string.off, composer)),
                                new Pair(1, pj1.s(R.string.low, composer)),
                                new Pair(2, pj1.s(R.string.medium, composer)),
                                new Pair(3, pj1.s(R.string.high, composer)) });
                        // Drops bit 0 and keeps four bits: volumeBits 0x05 gives (5 >> 1) & 15 =
                        // 2, the medium option. The field can hold 0 to 15, while only 0 to 3 are
                        // listed. On a unit without the feature, null is passed instead of a
                        // level.
                        Integer num = !unsupported ? Integer.valueOf((i2 >> 1) & 15) : null;
                        // Icons are built on first use and cached in static fields.
                        oi0 speedIcon = ek1.c;
                        if (speedIcon == null) {
                            // Icon with a 24 by 24 size and viewport; both filled paths below use
                            // the same color wo.b.
                            ni0 builder = new ni0("Outlined.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i4 = qe2.a;
                            long color = wo.b;
                            cz1 fill = new cz1(color);
                            ArrayList path = new ArrayList(32);
                            path.add(new pd1(20.38f, 8.57f));
                            path.add(new wd1(-1.23f, 1.85f));
                            path.add(new td1(8.0f, 8.0f, 0.0f, false, true, -0.22f, 7.58f));
                            path.add(new nd1(5.07f));
                            path.add(new kd1(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f));
                            path.add(new wd1(1.85f, -1.23f));
                            path.add(new kd1(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f));
                            path.add(new td1(2.0f, 2.0f, 0.0f, false, false, 1.72f, 1.0f));
                            path.add(new vd1(13.85f));
                            path.add(new td1(2.0f, 2.0f, 0.0f, false, false, 1.74f, -1.0f));
                            path.add(new td1(10.0f, 10.0f, 0.0f, false, false, -0.27f, -10.44f));
                            path.add(ld1.c);
                            ni0.b(builder, path, fill);
                            cz1 fill2 = new cz1(color);
                            ArrayList path2 = new ArrayList(32);
                            path2.add(new pd1(10.59f, 15.41f));
                            path2.add(new td1(2.0f, 2.0f, 0.0f, false, false, 2.83f, 0.0f));
                            path2.add(new wd1(5.66f, -8.49f));
                            path2.add(new wd1(-8.49f, 5.66f));
                            path2.add(new td1(2.0f, 2.0f, 0.0f, false, false, 0.0f, 2.83f));
                            path2.add(ld1.c);
                            ni0.b(builder, path2, fill2);
                            speedIcon = builder.d();
                            ek1.c = speedIcon;
                        }
                        // Passed as the auto volume row's fifth argument; it is built on every
                        // pass, whether or not the unit supports the feature.
                        String string5 = pj1.s(R.string.not_on_this_unit, composer);
                        // Uses non-short-circuit | so all three checks run on every pass. z is
                        // part of the check because the handler captures it as enabled; the later
                        // handlers capture only onAction and host, so they check just those two.
                        boolean changed = composer.changed(z) | composer.changed(onAction) | composer.changedInstance(host);
                        Object rememberedValue = composer.rememberedValue();
                        // A new ToggleAction is made when nothing is stored yet (rememberedValue
                        // gives empty) or an input changed; otherwise the stored instance is
                        // reused, so the row keeps the same handler object across passes.
                        if (changed || rememberedValue == empty) {
                            ToggleAction toggleAction = new ToggleAction((byte) 0);
                            toggleAction.enabled = z;
                            toggleAction.onAction = onAction;
                            toggleAction.host = host;
                            // The fence keeps the three field stores ordered before the store in
                            // updateRememberedValue that hands the handler to the composer.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(toggleAction);
                            rememberedValue = toggleAction;
                        }
                        // Shows the level list with num as the selected value; clicks go to the
                        // stored handler.
                        ComponentFactory.choiceRow(string, levels, num, speedIcon, string5, (Function1) rememberedValue, composer, 0, 0);
                        // An empty eqs list falls back to listOf of the current preset id, so the
                        // row still has an option list.
                        List list = settings.eqs;
                        if (list.isEmpty()) {
                            list = CollectionsKt.listOf(i & 63);
                        }
                        String string2 = pj1.s(R.string.eq, composer);
                        // Group around the mapping loop, closed by the endGroup right after it.
                        composer.startReplaceGroup(1234252950);
                        List list2 = list;
                        // Each preset id becomes a Pair of the id with its name from
                        // CoroutineUtils.presetName, in the order of the source list.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            int intValue2 = ((Number) it.next()).intValue();
                            arrayList.add(new Pair(Integer.valueOf(intValue2), CoroutineUtils.presetName(intValue2, composer)));
                        }
                        composer.endGroup();
                        // Selected preset: eqBits 0x47 gives 0x47 & 63 = 7, because bit 6 is
                        // masked off.
                        int i3 = i & 63;
                        oi0 graphicEq = gr.a;
                        if (graphicEq == null) {
                            // The five bars are drawn as one path through the eg2 builder; each e
                            // call ends a subpath, and the builder's e list is then handed to
                            // ni0.b with the fill.
                            ni0 builder = new ni0("Outlined.GraphicEq", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i4 = qe2.a;
                            cz1 fill = new cz1(wo.b);
                            eg2 m = new eg2((byte) 22);
                            m.u(7.0f, 18.0f);
                            m.q(2.0f);
                            m.s(9.0f, 6.0f);
                            m.s(7.0f, 6.0f);
                            m.I(12.0f);
                            m.e();
                            m.u(11.0f, 22.0f);
                            m.q(2.0f);
                            m.s(13.0f, 2.0f);
                            m.q(-2.0f);
                            m.I(20.0f);
                            m.e();
                            m.u(3.0f, 14.0f);
                            m.q(2.0f);
                            m.I(-4.0f);
                            m.s(3.0f, 10.0f);
                            m.I(4.0f);
                            m.e();
                            m.u(15.0f, 18.0f);
                            m.q(2.0f);
                            m.s(17.0f, 6.0f);
                            m.q(-2.0f);
                            m.I(12.0f);
                            m.e();
                            m.u(19.0f, 10.0f);
                            m.I(4.0f);
                            m.q(2.0f);
                            m.I(-4.0f);
                            m.q(-2.0f);
                            m.e();
                            ni0.b(builder, (ArrayList) m.e, fill);
                            graphicEq = builder.d();
                            gr.a = graphicEq;
                        }
                        // The current preset's name fills the fifth argument here, where the auto
                        // volume row passes its not-on-this-unit text.
                        String presetName = CoroutineUtils.presetName(i & 63, composer);
                        boolean changed2 = composer.changed(onAction) | composer.changedInstance(host);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            // Built with selector byte 8; it captures only onAction and host,
                            // which matches the two checks above.
                            ActionHandler actionHandler = new ActionHandler((byte) 8);
                            actionHandler.onAction = onAction;
                            actionHandler.host = host;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(actionHandler);
                            rememberedValue2 = actionHandler;
                        }
                        ComponentFactory.choiceRow(string2, arrayList, i3, graphicEq, presetName, (Function1) rememberedValue2, composer, 0, 0);
                        // Phone mixing needs capability bit 16 (0x10); with null capabilities it
                        // is always shown.
                        if (capabilities == null || (capabilities.flags & 16) != 0) {
                            composer.startReplaceGroup(-392573525);
                            String string10 = pj1.s(R.string.phone_mixing, composer);
                            String string11 = pj1.s(R.string.phone_mixing_sub, composer);
                            // Bit 7 of volumeBits: 0x85 shows mixing on, and 0x05 shows it off
                            // while still giving auto volume level 2.
                            boolean z5 = (i2 & 128) != 0;
                            oi0 phoneInTalk = as.f;
                            if (phoneInTalk == null) {
                                ni0 builder = new ni0("Outlined.PhoneInTalk", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int i10 = qe2.a;
                                cz1 fill = new cz1(wo.b);
                                eg2 m7 = new eg2((byte) 22);
                                m7.u(15.0f, 12.0f);
                                m7.q(2.0f);
                                m7.h(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                                m7.I(2.0f);
                                m7.h(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                                m7.e();
                                m7.u(19.0f, 12.0f);
                                m7.q(2.0f);
                                m7.h(0.0f, -4.97f, -4.03f, -9.0f, -9.0f, -9.0f);
                                m7.I(2.0f);
                                m7.h(3.87f, 0.0f, 7.0f, 3.13f, 7.0f, 7.0f);
                                m7.e();
                                m7.u(20.0f, 15.5f);
                                m7.h(-1.25f, 0.0f, -2.45f, -0.2f, -3.57f, -0.57f);
                                m7.h(-0.1f, -0.03f, -0.21f, -0.05f, -0.31f, -0.05f);
                                m7.h(-0.26f, 0.0f, -0.51f, 0.1f, -0.71f, 0.29f);
                                m7.t(-2.2f, 2.2f);
                                m7.h(-2.83f, -1.44f, -5.15f, -3.75f, -6.59f, -6.59f);
                                m7.t(2.2f, -2.21f);
                                m7.h(0.28f, -0.26f, 0.36f, -0.65f, 0.25f, -1.0f);
                                m7.g(8.7f, 6.45f, 8.5f, 5.25f, 8.5f, 4.0f);
                                m7.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                                m7.s(4.0f, 3.0f);
                                m7.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                                m7.h(0.0f, 9.39f, 7.61f, 17.0f, 17.0f, 17.0f);
                                m7.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                m7.I(-3.5f);
                                m7.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                                m7.e();
                                m7.u(5.03f, 5.0f);
                                m7.q(1.5f);
                                m7.h(0.07f, 0.88f, 0.22f, 1.75f, 0.45f, 2.58f);
                                m7.t(-1.2f, 1.21f);
                                m7.h(-0.4f, -1.21f, -0.66f, -2.47f, -0.75f, -3.79f);
                                m7.e();
                                m7.u(19.0f, 18.97f);
                                m7.h(-1.32f, -0.09f, -2.6f, -0.35f, -3.8f, -0.76f);
                                m7.t(1.2f, -1.2f);
                                m7.h(0.85f, 0.24f, 1.72f, 0.39f, 2.6f, 0.45f);
                                m7.I(1.51f);
                                m7.e();
                                ni0.b(builder, (ArrayList) m7.e, fill);
                                phoneInTalk = builder.d();
                                as.f = phoneInTalk;
                            }
                            boolean changed7 = composer.changed(onAction) | composer.changedInstance(host);
                            Object rememberedValue7 = composer.rememberedValue();
                            if (changed7 || rememberedValue7 == empty) {
                                ActionHandler actionHandler6 = new ActionHandler((byte) 9);
                                actionHandler6.onAction = onAction;
                                actionHandler6.host = host;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(actionHandler6);
                                rememberedValue7 = actionHandler6;
                            }
                            // Toggle row with title, subtitle, current state and icon; clicks go
                            // to the handler built with selector 9.
                            ComponentFactory.toggleRow(string10, string11, z5, phoneInTalk, (Function1) rememberedValue7, composer, 0, 0);
                            composer.endGroup();
                        } else {
                            // The hidden arm still opens and closes its own group, so the group
                            // calls stay paired whichever arm runs.
                            composer.startReplaceGroup(-392303484);
                            composer.endGroup();
                        }
                        // Closes the group opened before the auto volume row.
                        composer.endGroup();
                    } else {
                        // Empty group for the arm with no AudioState, which keeps startReplaceGroup
                        // and endGroup paired.
                        composer.startReplaceGroup(-392289596);
                        composer.endGroup();
                    }
                    // Music sharing sits outside the AudioState check and depends only on
                    // capability bit 64 (0x40) and settings.
                    if (capabilities == null || (capabilities.flags & 64) != 0) {
                        composer.startReplaceGroup(-392235811);
                        String string3 = pj1.s(R.string.music_sharing, composer);
                        String string4 = pj1.s(R.string.music_sharing_sub, composer);
                        // Any nonzero musicSharing value shows the toggle as on.
                        boolean z2 = settings.musicSharing != 0;
                        oi0 shareIcon = pj1.c;
                        if (shareIcon == null) {
                            // Share icon built as one path; the builder returned by th1.h collects
                            // the commands, and its e list is passed to ni0.b.
                            ni0 builder = new ni0("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i5 = qe2.a;
                            cz1 fill = new cz1(wo.b);
                            eg2 m2 = th1.h(18.0f, 16.08f);
                            m2.h(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                            m2.s(8.91f, 12.7f);
                            m2.h(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                            m2.y(-0.04f, -0.47f, -0.09f, -0.7f);
                            m2.t(7.05f, -4.11f);
                            m2.h(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                            m2.h(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                            m2.y(-1.34f, -3.0f, -3.0f, -3.0f);
                            m2.y(-3.0f, 1.34f, -3.0f, 3.0f);
                            m2.h(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                            m2.s(8.04f, 9.81f);
                            m2.g(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                            m2.h(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            m2.y(1.34f, 3.0f, 3.0f, 3.0f);
                            m2.h(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                            m2.t(7.12f, 4.16f);
                            m2.h(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                            m2.h(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                            m2.y(2.92f, -1.31f, 2.92f, -2.92f);
                            m2.h(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                            m2.e();
                            m2.u(18.0f, 4.0f);
                            m2.h(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            m2.y(-0.45f, 1.0f, -1.0f, 1.0f);
                            m2.y(-1.0f, -0.45f, -1.0f, -1.0f);
                            m2.y(0.45f, -1.0f, 1.0f, -1.0f);
                            m2.e();
                            m2.u(6.0f, 13.0f);
                            m2.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            m2.y(0.45f, -1.0f, 1.0f, -1.0f);
                            m2.y(1.0f, 0.45f, 1.0f, 1.0f);
                            m2.y(-0.45f, 1.0f, -1.0f, 1.0f);
                            m2.e();
                            m2.u(18.0f, 20.02f);
                            m2.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            m2.y(0.45f, -1.0f, 1.0f, -1.0f);
                            m2.y(1.0f, 0.45f, 1.0f, 1.0f);
                            m2.y(-0.45f, 1.0f, -1.0f, 1.0f);
                            m2.e();
                            ni0.b(builder, (ArrayList) m2.e, fill);
                            shareIcon = builder.d();
                            pj1.c = shareIcon;
                        }
                        boolean changed3 = composer.changed(onAction) | composer.changedInstance(host);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            // Selector 10 handler for music sharing, built and reused under the
                            // same rule as the others.
                            ActionHandler actionHandler2 = new ActionHandler((byte) 10);
                            actionHandler2.onAction = onAction;
                            actionHandler2.host = host;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(actionHandler2);
                            rememberedValue3 = actionHandler2;
                        }
                        ComponentFactory.toggleRow(string3, string4, z2, shareIcon, (Function1) rememberedValue3, composer, 0, 0);
                        composer.endGroup();
                    } else {
                        composer.startReplaceGroup(-391983068);
                        composer.endGroup();
                    }
                } else {
                    // Reached when shouldExecute returns false; nothing in the section is emitted
                    // or stored on this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Voice section; audioState2 is read below with no null check, so AudioState must
                // be set for this selector.
                AudioState audioState2 = this.audioState;
                Function1 onAction2 = this.onAction;
                ViewModelHost host2 = this.host;
                UnitState settings2 = this.settings;
                Capabilities capabilities2 = this.flags;
                np sectionScope2 = (np) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                sectionScope2.getClass();
                // Same shouldExecute check as the audio section; on false, skipToGroupEnd runs and
                // no rows are emitted.
                if (composer2.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String string5 = pj1.s(R.string.voice_prompts, composer2);
                    String string6 = pj1.s(R.string.voice_prompts_sub, composer2);
                    // mode holds voice prompts in bit 2 (4), voice commands in bit 3 (8) and the
                    // language id in bits 4 to 7.
                    int i6 = audioState2.mode;
                    // mode 0x2C (0b0010_1100) gives prompts on, commands on and language 2; mode
                    // 0x20 gives both toggles off and still language 2.
                    boolean z3 = (i6 & 4) != 0;
                    oi0 campaignIcon = CoroutineUtils.campaignIcon;
                    if (campaignIcon == null) {
                        // Campaign icon made from five filled paths that share one color and the
                        // same close command object.
                        ni0 builder = new ni0("Outlined.Campaign", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i7 = qe2.a;
                        long color = wo.b;
                        cz1 fill = new cz1(color);
                        ArrayList path = new ArrayList(32);
                        path.add(new pd1(18.0f, 11.0f));
                        path.add(new ud1(0.0f, 0.67f, 0.0f, 1.33f, 0.0f, 2.0f));
                        path.add(new ud1(1.2f, 0.0f, 2.76f, 0.0f, 4.0f, 0.0f));
                        path.add(new ud1(0.0f, -0.67f, 0.0f, -1.33f, 0.0f, -2.0f));
                        path.add(new md1(20.76f, 11.0f, 19.2f, 11.0f, 18.0f, 11.0f));
                        ld1 close = ld1.c;
                        path.add(close);
                        ni0.b(builder, path, fill);
                        cz1 fill2 = new cz1(color);
                        ArrayList path2 = new ArrayList(32);
                        path2.add(new pd1(16.0f, 17.61f));
                        path2.add(new ud1(0.96f, 0.71f, 2.21f, 1.65f, 3.2f, 2.39f));
                        path2.add(new ud1(0.4f, -0.53f, 0.8f, -1.07f, 1.2f, -1.6f));
                        path2.add(new ud1(-0.99f, -0.74f, -2.24f, -1.68f, -3.2f, -2.4f));
                        path2.add(new md1(16.8f, 16.54f, 16.4f, 17.08f, 16.0f, 17.61f));
                        path2.add(close);
                        ni0.b(builder, path2, fill2);
                        cz1 fill3 = new cz1(color);
                        ArrayList path3 = new ArrayList(32);
                        path3.add(new pd1(20.4f, 5.6f));
                        path3.add(new md1(20.0f, 5.07f, 19.6f, 4.53f, 19.2f, 4.0f));
                        path3.add(new ud1(-0.99f, 0.74f, -2.24f, 1.68f, -3.2f, 2.4f));
                        path3.add(new ud1(0.4f, 0.53f, 0.8f, 1.07f, 1.2f, 1.6f));
                        path3.add(new md1(18.16f, 7.28f, 19.41f, 6.35f, 20.4f, 5.6f));
                        path3.add(close);
                        ni0.b(builder, path3, fill3);
                        cz1 fill4 = new cz1(color);
                        eg2 m4 = th1.h(4.0f, 9.0f);
                        m4.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        m4.I(2.0f);
                        m4.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        m4.q(1.0f);
                        m4.I(4.0f);
                        m4.q(2.0f);
                        m4.I(-4.0f);
                        m4.q(1.0f);
                        m4.t(5.0f, 3.0f);
                        m4.H(6.0f);
                        m4.s(8.0f, 9.0f);
                        m4.p(4.0f);
                        m4.e();
                        m4.u(9.03f, 10.71f);
                        m4.s(11.0f, 9.53f);
                        m4.I(4.94f);
                        m4.t(-1.97f, -1.18f);
                        m4.s(8.55f, 13.0f);
                        m4.p(8.0f);
                        m4.p(4.0f);
                        m4.I(-2.0f);
                        m4.q(4.0f);
                        m4.q(0.55f);
                        m4.s(9.03f, 10.71f);
                        m4.e();
                        ni0.b(builder, (ArrayList) m4.e, fill4);
                        cz1 fill5 = new cz1(color);
                        ArrayList path5 = new ArrayList(32);
                        path5.add(new pd1(15.5f, 12.0f));
                        path5.add(new ud1(0.0f, -1.33f, -0.58f, -2.53f, -1.5f, -3.35f));
                        path5.add(new be1(6.69f));
                        path5.add(new md1(14.92f, 14.53f, 15.5f, 13.33f, 15.5f, 12.0f));
                        path5.add(close);
                        ni0.b(builder, path5, fill5);
                        campaignIcon = builder.d();
                        CoroutineUtils.campaignIcon = campaignIcon;
                    }
                    boolean changed4 = composer2.changed(onAction2) | composer2.changedInstance(host2);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        // Selector 11 handler for voice prompts; it captures only onAction2 and
                        // host2.
                        ActionHandler actionHandler3 = new ActionHandler((byte) 11);
                        actionHandler3.onAction = onAction2;
                        actionHandler3.host = host2;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(actionHandler3);
                        rememberedValue4 = actionHandler3;
                    }
                    // Voice prompts has no capability check, so it is drawn whenever shouldExecute
                    // passes.
                    ComponentFactory.toggleRow(string5, string6, z3, campaignIcon, (Function1) rememberedValue4, composer2, 0, 0);
                    List list3 = settings2.languages;
                    // Like the EQ list, an empty languages list falls back to listOf of the current
                    // language id.
                    if (list3.isEmpty()) {
                        list3 = CollectionsKt.listOf((i6 >> 4) & 15);
                    }
                    String string7 = pj1.s(R.string.language, composer2);
                    List list4 = list3;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                    Iterator it2 = list4.iterator();
                    while (it2.hasNext()) {
                        int intValue4 = ((Number) it2.next()).intValue();
                        Integer languageId = intValue4;
                        // An id missing from LanguageList is labeled with its number, so id 7
                        // appears as "7".
                        LanguageItem find = LanguageList.find(intValue4);
                        arrayList2.add(new Pair(languageId, find != null ? find.name : String.valueOf(intValue4)));
                    }
                    // Selected language, taken from the same four-bit field as the fallback list.
                    int i8 = (i6 >> 4) & 15;
                    // This icon comes from wq.z rather than being built and cached in this method.
                    oi0 languageIcon = wq.z();
                    boolean changed5 = composer2.changed(onAction2) | composer2.changedInstance(host2);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        // Selector 12 handler for the language row.
                        ActionHandler actionHandler4 = new ActionHandler((byte) 12);
                        actionHandler4.onAction = onAction2;
                        actionHandler4.host = host2;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(actionHandler4);
                        rememberedValue5 = actionHandler4;
                    }
                    // Passes null for the fifth argument and 16 as the last one; every other row
                    // here passes 0 as the last.
                    ComponentFactory.choiceRow(string7, arrayList2, i8, languageIcon, null, (Function1) rememberedValue5, composer2, 0, 16);
                    // Voice commands needs capability bit 8 (0x08); with null capabilities it is
                    // shown.
                    if (capabilities2 == null || (capabilities2.flags & 8) != 0) {
                        composer2.startReplaceGroup(1121513028);
                        String string8 = pj1.s(R.string.voice_commands, composer2);
                        String string9 = pj1.s(R.string.voice_commands_sub, composer2);
                        // Bit 3 of mode: 0x2C shows commands on, 0x24 shows them off.
                        boolean z4 = (i6 & 8) != 0;
                        oi0 recordVoiceOver = pj1.b;
                        if (recordVoiceOver == null) {
                            // Icon drawn as one path of five subpaths, each ended by e before the
                            // builder's list goes to ni0.b.
                            ni0 builder = new ni0("Outlined.RecordVoiceOver", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i9 = qe2.a;
                            cz1 fill = new cz1(wo.b);
                            eg2 m6 = th1.h(9.0f, 13.0f);
                            m6.h(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                            m6.y(-1.79f, -4.0f, -4.0f, -4.0f);
                            m6.y(-4.0f, 1.79f, -4.0f, 4.0f);
                            m6.y(1.79f, 4.0f, 4.0f, 4.0f);
                            m6.e();
                            m6.u(9.0f, 7.0f);
                            m6.h(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                            m6.y(-0.9f, 2.0f, -2.0f, 2.0f);
                            m6.y(-2.0f, -0.9f, -2.0f, -2.0f);
                            m6.y(0.9f, -2.0f, 2.0f, -2.0f);
                            m6.e();
                            m6.u(9.0f, 15.0f);
                            m6.h(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                            m6.I(2.0f);
                            m6.q(16.0f);
                            m6.I(-2.0f);
                            m6.h(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                            m6.e();
                            m6.u(3.0f, 19.0f);
                            m6.h(0.22f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f);
                            m6.h(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f);
                            m6.s(3.0f, 19.0f);
                            m6.e();
                            m6.u(15.08f, 7.05f);
                            m6.h(0.84f, 1.18f, 0.84f, 2.71f, 0.0f, 3.89f);
                            m6.t(1.68f, 1.69f);
                            m6.h(2.02f, -2.02f, 2.02f, -5.07f, 0.0f, -7.27f);
                            m6.t(-1.68f, 1.69f);
                            m6.e();
                            m6.u(20.07f, 2.0f);
                            m6.t(-1.63f, 1.63f);
                            m6.h(2.77f, 3.02f, 2.77f, 7.56f, 0.0f, 10.74f);
                            m6.s(20.07f, 16.0f);
                            m6.h(3.9f, -3.89f, 3.91f, -9.95f, 0.0f, -14.0f);
                            m6.e();
                            ni0.b(builder, (ArrayList) m6.e, fill);
                            recordVoiceOver = builder.d();
                            pj1.b = recordVoiceOver;
                        }
                        boolean changed6 = composer2.changed(onAction2) | composer2.changedInstance(host2);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changed6 || rememberedValue6 == empty) {
                            // Selector 13 handler for voice commands.
                            ActionHandler actionHandler5 = new ActionHandler((byte) 13);
                            actionHandler5.onAction = onAction2;
                            actionHandler5.host = host2;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(actionHandler5);
                            rememberedValue6 = actionHandler5;
                        }
                        ComponentFactory.toggleRow(string8, string9, z4, recordVoiceOver, (Function1) rememberedValue6, composer2, 0, 0);
                        composer2.endGroup();
                    } else {
                        // Empty group for units without voice commands, which keeps
                        // startReplaceGroup and endGroup paired.
                        composer2.startReplaceGroup(1121794601);
                        composer2.endGroup();
                    }
                } else {
                    // Reached when shouldExecute returns false for the voice section; no rows are
                    // emitted.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
