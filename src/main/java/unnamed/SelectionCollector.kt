/*
 * Follows a pressed pointer through paired Main and Final passes until it is released, consumed,
 * out of bounds or exits. When the tracked pointer lifts while others stay pressed, tracking moves
 * to one of them, and the last seen change is returned.
 */
package unnamed

/**
 * 押下中のポインタを、離されるかキャンセルされるまで追跡する。
 * 領域外への移動（イベント種別 2）で打ち切られた場合は null を返す。
 */
suspend fun PointerInputHandler.trackPointer(down: PointerChange): PointerChange? {
    var exited = false
    var tracked = down
    var latest: PointerChange? = down
    awaitPointerScope {
        var done = false
        while (!done) {
            val event = awaitPointerEvent(PointerPass.Main)
            if (event.changes.all { it.isReleased() }) {
                done = true
            }
            if (event.changes.any { it.isConsumed() || it.isOutOfBounds(size, extendedTouchPadding) }) {
                done = true
            }
            if (event.type == 2) {
                exited = true
                done = true
            }
            // 他の処理が最終パスで消費した場合も打ち切る
            val finalEvent = awaitPointerEvent(PointerPass.Final)
            if (finalEvent.changes.any { it.isConsumed() }) {
                done = true
            }
            if (event.isPointerUp(tracked.id)) {
                // 追跡中のポインタが離れたら、押下中の別ポインタへ引き継ぐ
                val next = event.changes.firstOrNull { it.pressed }
                if (next != null) {
                    tracked = next
                    latest = next
                } else {
                    latest = event.changes.firstOrNull { it.id == tracked.id }
                    done = true
                }
            } else {
                // Becomes null when this event carries no change for the tracked pointer.
                latest = event.changes.firstOrNull { it.id == tracked.id }
            }
        }
    }
    // An exit event yields null even when a final change was recorded.
    return if (exited) null else latest
}
