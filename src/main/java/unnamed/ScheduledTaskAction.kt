/*
 * Reads one event; when u20.y accepts it, event.b has bit 0x01 or 0x20 and no change reports b(),
 * u20.c gets it with handler. Events u20.y rejects go to fallback via u20.d, and any other event
 * is dropped.
 */
package unnamed

class ScheduledTaskAction(
    private val handler: j53,
    private val config: l7,
    private val fallback: fr5
) : suspend (rn5) -> Unit {

    override suspend fun invoke(scope: rn5) {
        val event: lb4 = u20.b(scope)
        if (u20.y(event) && (event.b and 0x21) != 0) {
            // 所有变化都未被消费时才交给 handler 处理
            if (event.a.none { it.b() }) {
                u20.c(scope, handler, config, event)
                return
            }
        }
        if (!u20.y(event)) {
            u20.d(scope, fallback, event)
        }
    }
}
