/*
 * Routes values from several flows through one collector whose mode byte picks the handling, with
 * the state and delegate fields cast to whatever that mode needs. Mode 0 raises a low-battery
 * notification from connection updates. Modes 1 and 2 filter or take the first match. Modes 3 to 6
 * track hover, press, back-gesture and ripple interactions. Mode 7 animates or snaps a position.
 * Any other mode counts subscribers and sends START once.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.raldevex.talkctrl.MainActivity
import com.raldevex.talkctrl.R
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope

// One collector class shared by several flows: [mode] selects the behaviour,
// [state] and [delegate] hold the values that mode works on.
class BatteryWatchCollector(
    val mode: Byte,
) : ValueCollector {
    var state: Any? = null
    var delegate: Any? = null

    /**
     * Sends START at most once: the flag in the FlagBox is set before emitting, so later positive
     * counts do nothing, and zero or negative counts are ignored.
     */
    suspend fun onSubscriptionCount(i: Int) {
        if (i > 0) {
            val e = state as FlagBox
            if (!e.flag) {
                e.flag = true
                val f = delegate as ValueCollector
                f.emit(ShareCommand.START)
            }
        }
    }
    override suspend fun emit(value: Any?) { when (mode) {
        0.toByte() -> { val rc = value as UnitState
            // A disconnect re-arms the alert gate. The stored address is updated on a disconnect
            // or on a new address, so a later reconnect compares against the newest one.
            with (state as CallbackBox) { if (rc.link != ConnectionState.CONNECTED || rc.address != content) { if (rc.link != ConnectionState.CONNECTED) { val gate = (delegate as ViewModelHost).batteryGate as AlertGate
                    synchronized (gate) { gate.armed = true } }
                content = rc.address } }
            if (rc.link == ConnectionState.CONNECTED) {
                val f = delegate as ViewModelHost
                val h = f.batteryGate as AlertGate
                val h1 = rc.battery
                val i = rc.charging
                val j1 = ((((f.stateHolder as ComponentHolder).value as StateHolder).stateFlow.value) as AppSettings).lowBattery
                
                // Notify once per drop to the threshold; re-arm when charging or well above it.
                synchronized (h) {
                // The gate is checked and disarmed under its own lock, so two concurrent updates
                // cannot both pass. With threshold 20: battery 20 while armed notifies and
                // disarms, 19 then stays silent, 21 returns without changing the gate, and 25 or
                // charging re-arms it. A threshold of zero or below turns alerts off.
                if (j1 <= 0 || h1 == null) return
                if (i || h1 >= j1 + 5) { h.armed = true; return }
                if (!h.armed || h1 > j1) return
                h.armed = false
                }
                val h2 = rc.battery
                if (h2 != null) {
                    val a3: Context = f.app
                    // Without the notification permission, nothing is shown, but the gate stays
                    // disarmed until the next re-arm.
                    if (PermissionChecks.has(a3, "android.permission.POST_NOTIFICATIONS")) { val sys2 = a3.getSystemService(NotificationManager::class.java)
                        if (sys2 != null) {
                            try {
                                // The channel is created again before every alert. Any failure
                                // while posting is swallowed.
                                sys2.createNotificationChannel(NotificationChannel("battery", a3.getString(R.string.ch_battery), NotificationManager.IMPORTANCE_HIGH))
                                val tapIntent = PendingIntent.getActivity(a3, 0, Intent(a3, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE)
                                val n = Notification.Builder(a3, "battery")
                                    .setSmallIcon(R.drawable.ic_launcher_mono)
                                    .setContentTitle(a3.getString(R.string.low_battery_title, h2))
                                    .setContentText(a3.getString(R.string.low_battery_text))
                                    .setContentIntent(tapIntent)
                                    .setAutoCancel(true)
                                    .setCategory("status")
                                    .build()
                                sys2.notify(4201, n) } catch (e: Throwable) {}
                        }
                    }
                }
            }
        }
        // Values that pass the predicate go on downstream. The first value that fails ends
        // collection by throwing AbortCollectException tagged with this collector.
        1.toByte() -> { if (!((state as SuspendPredicate).test(value) as Boolean)) throw AbortCollectException(this)
            val f = delegate as ValueCollector
            f.emit(value) }
        // Keeps the first value the delegate accepts in the CallbackBox, then stops collection.
        2.toByte() -> { if ((delegate as suspend (Any?) -> Any?)(value) as Boolean) { (state as CallbackBox).content = value; throw AbortCollectException(this) } }
        3.toByte() -> { val bm = value as Interaction
            val e = state as ArrayList<Any?>
            // A HoverExit removes its matching enter, so the holder is true while at least one
            // hover is still open.
            if (bm is HoverEnter) e.add(bm) else if (bm is HoverExit) e.remove(bm.origin)
            (delegate as MutableStateHolder).setValue(!e.isEmpty()) }
        // Press positions are shifted by the delegate's origin. pressMap links each original
        // PressStart to its shifted copy, so a later exit or enter is re-pointed at the copy. An
        // unknown press is passed on unchanged.
        4.toByte() -> { val f = delegate as PressOffsetMapper
            val b = f.pressMap
            val e = state as ValueCollector
            var bm = value as Interaction
            when (bm) {
                is PressStart -> { val e1 = TimeSpan.combine(bm.position, f.origin)
                    val nw = PressStart(e1)
                    b.put(bm, nw)
                    bm = nw }
                is PressExit -> { val di = bm
                    val ei = b.remove(di.press) as PressStart?
                    if (ei != null) bm = PressExit(ei) }
                is PressEnter -> { val fi = bm
                    val ei = b.remove(fi.press) as PressStart?
                    if (ei != null) bm = PressEnter(ei) }
            }
            e.emit(bm) }
        5.toByte() -> { val ff1 = value as BackEventSnapshot
            (state as MutableStateHolder).setValue(true)
            val z = delegate as FloatStateHolder
            z.update(ff1.progress) }
        6.toByte() -> { val bm = value as Interaction
            if (bm is PressEvent) {
                val e = state as RippleHost
                // Presses that come before the host has a valid size are queued in
                // pendingInteractions rather than drawn.
                if (e.hasValidSize) e.addRipple(bm) else e.pendingInteractions.add(bm)
            } else { val e = state as RippleHost
                val f = delegate as CoroutineScope
                var j = e.stateLayer
                if (j == null) {
                    val s = e.bounded
                    val v = e.alphaSource
                    // The state layer is built lazily. The fence makes its fields visible before
                    // it is published in e.stateLayer.
                    j = HighlightLayer()
                    j.bounded = s
                    j.alphaSource = v
                    j.animatedAlpha = AlphaAnimations.create()
                    j.interactions = ArrayList<Any?>()
                    VarHandle.storeStoreFence()
                    DrawUpdates.invalidateDraw(e)
                    e.stateLayer = j
                }
                val d1 = j.interactions as ArrayList<Any?>
                if (bm is DragStart) { d1.add(bm) }
                else if (bm is DragEnd) { d1.remove(bm.origin) }
                else if (bm is HoverEnter) { d1.add(bm) }
                else if (bm is HoverExit) { d1.remove(bm.origin) }
                else if (bm is FocusEnter) { d1.add(bm) }
                else if (bm is FocusExit) { d1.remove(bm.origin) }
                else if (bm is PressCancel) { d1.remove(bm.origin) }
                else {
                    return
                }
                // The newest open interaction wins. An animation starts only when it differs from
                // the one already shown.
                val bm1 = d1.lastOrNull() as Interaction?
                if (j.current != bm1) { if (bm1 != null) { (j.alphaSource as Owner).invalidate()
                        val z1 = bm1 is DragStart
                        // Target opacity by kind: drag 0.08, hover 0.1, focus 0.16. Hover and
                        // focus fade in over a 45-unit TimedInterval, and drag uses Defaults.spec.
                        val f1 = if (z1) 0.08F else if (bm1 is HoverEnter) 0.1F else if (bm1 is FocusEnter) 0.16F else 0.0F
                        var a1 = Defaults.spec
                        if (!z1) { if (bm1 is HoverEnter) { val b = Easings.standard
                                    a1 = TimedInterval(45, 0, b) } else if (bm1 is FocusEnter) { val b = Easings.standard
                                            a1 = TimedInterval(45, 0, b) } }
                        CoroutineUtils.launch(f, null, InteractionAnimation(j, f1, a1, null), 3) } else { val e1 = j.current as Interaction?
                            var a1 = Defaults.spec
                            // When nothing is left, the release animation takes 150 units only if
                            // the last shown interaction was focus. Otherwise it uses the default
                            // spec.
                            if (!(e1 is DragStart) && !(e1 is HoverEnter)) { if (e1 is FocusEnter) { val b = Easings.standard
                                    a1 = TimedInterval(150, 0, b) } }
                            
                            CoroutineUtils.launch(f, null, ReleaseAnimation(j, a1, null, 1.toByte()), 3) }
                    j.current = bm1 }
            }
        }
        7.toByte() -> { val a1 = (value as TimeSpan).bits
            val e = state as PositionAnimatable
            // Animate when both packed values are set (not the 0x7FC000007FC00000 marker) and their low halves differ; otherwise snap.
            if ((0x7FFFFFFF7FFFFFFFL and (e.currentValue() as TimeSpan).bits) != 0x7FC000007FC00000L
                && (0x7FFFFFFF7FFFFFFFL and a1) != 0x7FC000007FC00000L
                && !(Float.fromBits((0xFFFFFFFFL and (e.currentValue() as TimeSpan).bits).toInt()) ==
                     Float.fromBits((0xFFFFFFFFL and a1).toInt()))) {
                // The packed value is set through a launched DeferredSet, so emit returns before
                // the animation ends.
                CoroutineUtils.launch(delegate as CoroutineScope, null, DeferredSet(e, a1, null, 4.toByte()), 3)
            } else { e.snapTo(TimeSpan.of(a1)) }
        }
        else -> onSubscriptionCount((value as Number).toInt())
    } }
}
