/*
 * The firmware service's companion (FirmwareService.Companion): the service's static state lives
 * on FirmwareService itself (state, sharedState). controllerFor is the service's start step
 * (ImportCoroutine kind 3) as a lazily started job on its scope: start() connects to the unit.
 */
package unnamed;

import com.raldevex.talkctrl.update.FirmwareService;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class FirmwareServiceCompanion {
    public static Job controllerFor(FirmwareService service) {
        return BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY,
                (Function2) (scope, continuation) -> {
                    service.connect();
                    return Unit.INSTANCE;
                });
    }
}
