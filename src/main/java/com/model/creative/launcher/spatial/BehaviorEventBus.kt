package com.model.creative.launcher.spatial

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 行为事件总线。
 *
 * 轻量发布/订阅机制。
 * 提供去重能力，同一 dedupeKey 在 500ms 内不重复发射。
 */
object BehaviorEventBus {

    /**
     * Copy-on-write lets listeners subscribe or unsubscribe during emit without a
     * ConcurrentModificationException; each emit iterates a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<(PetBehaviorEvent) -> Unit>()

    /** 事件流（供协程收集） */
    val flow: MutableSharedFlow<PetBehaviorEvent> = MutableSharedFlow(extraBufferCapacity = 64)

    /** 去重器 */
    private val deduper = PetEventDeduper()

    /**
     * 订阅事件
     *
     * @param listener 事件回调，在 emit 线程中同步调用
     */
    fun subscribe(listener: (PetBehaviorEvent) -> Unit) {
        listeners.add(listener)
    }

    /**
     * 取消订阅
     */
    fun removeListener(listener: (PetBehaviorEvent) -> Unit) {
        listeners.remove(listener)
    }

    /**
     * 发射事件
     *
     * 去重检查通过后才会分发给订阅者。
     *
     * @param event 行为事件
     */
    fun emit(event: PetBehaviorEvent) {
        // Deduplication runs first, so a suppressed event reaches neither the flow nor the
        // listeners.
        if (!deduper.shouldEmit(event)) return
        flow.tryEmit(event)
        // Listeners run synchronously on the emitting thread, after the flow has been handed the
        // event.
        listeners.forEach { it.invoke(event) }
    }
}
