package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 子スコープを開いて [block] を実行するタスクを作る。
 */
fun scopedTask(
    target: TaskTarget,
    enabled: Boolean,
    block: suspend CoroutineScope.() -> Unit,
): suspend CoroutineScope.() -> Unit = {
    coroutineScope { target.execute(enabled, block) }
}
