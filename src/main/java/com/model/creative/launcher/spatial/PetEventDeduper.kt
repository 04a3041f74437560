package com.model.creative.launcher.spatial

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/**
 * 事件去重器。
 *
 * 防止相同 dedupeKey 的事件在短时间内重复触发，
 * 同一 key 在 500ms 内只放行一次。
 */
class PetEventDeduper {

    private val lastEmitAt = ConcurrentHashMap<String, Long>()

    /** 默认去重窗口（毫秒） */
    private val windowMs = 500L

    /**
     * 判断事件是否应该被放行
     *
     * @param event 待检查的事件
     * @param now 当前时间（毫秒）
     * @return true 表示放行，false 表示去重拦截
     */
    fun shouldEmit(event: PetBehaviorEvent, now: Long = SystemClock.uptimeMillis()): Boolean {
        val key = event.dedupeKey
        // 高优先级事件始终放行
        if (event.priority >= 3) return true
        val last = lastEmitAt[key]
        // Example: last emit at 1000, now 1499 gives a difference of 499, which is under 500, so
        // the event is blocked; at 1500 it passes.
        if (last != null && now - last < windowMs) return false
        // Timestamps only refresh on a pass, so repeats inside the window do not extend it.
        // Entries whose window has already elapsed no longer affect the result and are dropped.
        lastEmitAt.values.removeAll { now - it >= windowMs }
        lastEmitAt[key] = now
        return true
    }

}
