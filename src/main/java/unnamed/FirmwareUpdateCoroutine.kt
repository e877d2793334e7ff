/*
 * Four classes each hold their inputs in constructor fields and do their work in a single suspend
 * run. FirmwareUpdateCoroutine reads a file into bytes and posts a TransferStartTask to the service's
 * handler. PopEntryCoroutine hands entries to mr. TargetChangeCoroutine moves an is1 to a new
 * target value and rebuilds its bs1 animation record from the current progress.
 * ObservedValueCoroutine registers an observer in the shared ly1 list, re-evaluates block on every
 * change signal, and undoes the registration when it exits.
 */
package unnamed

import com.raldevex.talkctrl.update.FirmwareService
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FirmwareUpdateCoroutine(
    private val service: FirmwareService,
    private val file: File,
    private val context: FrameCodec
) : suspend (CoroutineScope) -> Unit {
    /** The shape FirmwareService builds it in: the protocol untyped, no continuation, kind 0. */
    constructor(service: FirmwareService, file: File, protocol: Any?, completion: Continuation<*>?, kind: Byte) :
        this(service, file, protocol as FrameCodec)

    /** Launched as a suspend block of the service scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val fileData: ByteArray
        try {
            // Cancellation is rethrown so that cancelling the coroutine is not reported as a file
            // error.
            val read = ImportCoroutine(file, null, 2) as suspend CoroutineScope.() -> Any?
            fileData = withContext(Dispatchers.IO, read) as ByteArray
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Any other failure, including the ByteArray cast, reports UpdateResult.FILE with 0 and
            // returns before anything is posted.
            service.reportStatus(UpdateResult.FILE, 0)
            return
        }

        (AppLinkLocator.of(service).link as AppUnitLink).apply {
            holdOffReconnects(8000L)
            release()
        }

        delay(1500L)

        val targetHandler = service.handler
        // The task carries service, bytes and codec in its fields. The task runs on service.handler,
        // so run returns as soon as it is posted.
        val task = TransferStartTask(2).apply {
            firmwareService = service
            image = fileData
            codec = context
        }
        targetHandler.post(task)
    }
}

class PopEntryCoroutine(
    private val stack: mr,
    private val entries: o31,
    private val progress: yc1,
    private val inProgress: o31
) {
    suspend fun run(events: x90) {
        // Nothing to pop: just drain the events.
        if ((entries.value as List<*>).size < 2) {
            events.a(m51.d)
            return
        }
        progress.i(0.0f)
        // The last entry goes to stack.g. Then the element at size - 2 goes to stack.g, for
        // example index 1 of a three-entry list.
        val entry = (entries.value as List<*>).last() as e41
        stack.g(entry)
        stack.g((entries.value as List<*>)[(entries.value as List<*>).size - 2] as e41)
        // The finally clears inProgress even when events.a or stack.e throws or is cancelled.
        try {
            events.a(lb(5).apply {
                e = inProgress
                f = progress
            })
            stack.e(entry, false)
        } finally {
            inProgress.value = false
        }
    }
}

class TargetChangeCoroutine(
    private val state: is1,
    private val targetState: Any?,
    private val transition: b92
) {
    suspend fun run() {
        val current = state.b.value
        // State is reset only when the target differs from b: x, C(0), transition q and n, then
        // q(current), and finally b takes the target.
        if (targetState != current) {
            state.x()
            state.C(0.0f)
            transition.q(targetState)
            transition.n(0L)
            state.q(current)
            state.b.value = targetState
        }

        val mutex = state.k
        // d is read between mutex.d and mutex.f(null). The release sits in finally, so a failed
        // read still unlocks the mutex.
        mutex.d()
        val settled = try {
            state.d
        } finally {
            mutex.f(null)
        }

        if (targetState != settled) {
            // When m is Long.MIN_VALUE, gr.B(coroutineContext).c(p) runs instead of v.
            if (state.m == Long.MIN_VALUE) {
                gr.B(coroutineContext).c(state.p)
            } else {
                state.v()
            }
            state.F()
        }

        // If c already holds the target, the animation and finishing steps below are skipped.
        if (state.c.value == targetState) {
            return
        }

        val progress = state.i
        if (progress.h() < 1.0f) {
            val animation = state.o
            // An existing animation without a spec is left untouched.
            if (animation == null || animation.b != null) {
                var velocity = is1.s
                if (animation != null) {
                    val spec = animation.b
                    if (spec != null) {
                        // Velocity comes from the spec when there is one. Otherwise it is 1 / (g,
                        // or f when g is Long.MIN_VALUE, divided by 1E9). For example, 500000000
                        // gives 0.5 and ma(2.0). A zero or negative result keeps is1.s.
                        velocity = spec.l(animation.a, animation.e, is1.t, animation.f ?: velocity) as ma
                    } else if (animation.a != 0L) {
                        val duration = animation.g
                        val seconds = (if (duration == Long.MIN_VALUE) state.f else duration) / 1E9f
                        if (!(seconds <= 0.0f)) {
                            velocity = ma(1.0f / seconds)
                        }
                    }
                }
                val next = animation ?: bs1()
                next.b = null
                next.c = false
                next.d = progress.h()
                next.e.e(progress.h(), 0)
                next.g = state.f
                val duration = next.g
                next.a = 0L
                next.f = velocity
                // h scales the remaining fraction by the duration. For example, progress 0.25 and
                // duration 400 give fz0.K(300.0).
                next.h = fz0.K((1.0 - progress.h()) * duration)
                state.o = next
            }
        }

        // The closing sequence runs whether or not a new animation was built.
        state.z()
        state.q(targetState)
        state.C(0.0f)
        transition.i()
        state.E()
    }
}

class ObservedValueCoroutine(private val block: () -> Any?) {
    suspend fun run(collector: y90) {
        // observer and observerCallback reference each other. registeredCallback is appended to
        // ly1.h while holding ly1.c, and w1 keeps it so it can be removed later.
        val manager = hy1(0)
        val observer = pw1(1)
        val observerCallback = bt0(29)
        observerCallback.e = observer
        observer.g = observerCallback
        val registeredCallback = o(29)
        registeredCallback.e = observer
        ly1.b(ly1.a)
        synchronized(ly1.c) {
            ly1.h = ly1.h + registeredCallback
        }
        val registration = w1()
        registration.d = registeredCallback
        observer.h = registration
        manager.e = observer
        val changes = t92.c(1, 6, null)
        try {
            // The first value is always emitted. Later ones are emitted only when they are not
            // equal to the last one emitted.
            var last = manager.d(changes, block)
            collector.n(last)
            // Re-evaluate on every change signal and emit only new values.
            while (true) {
                changes.v()
                val value = manager.d(changes, block)
                if (value != last) {
                    collector.n(value)
                    last = value
                }
            }
        } catch (e: Throwable) {
            (manager.e as zr?)?.p(changes)
            val current = manager.e as zr?
            if (current == null) {
                fh1.b("Called dispose on a manager that has been disposed of")
            }
            current!!.e()
            manager.e = null
            throw e
        }
    }
}
