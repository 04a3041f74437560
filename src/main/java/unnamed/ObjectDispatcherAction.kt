/*
 * Follows one pointer of type 3 or 4 from its first change until it moves past scope.d().c() or
 * scope.d().b() time elapses; after such a move, and only if options.p returns true, a() is called
 * on that change and on every later change of the pointer.
 */
package unnamed

class ObjectDispatcherAction(
    private val options: pl5
) : suspend (rn5) -> Unit {

    override suspend fun invoke(scope: rn5) {
        val down: sb4 = vp5.b(scope, true, mb4.Initial)
        val type = down.i
        val position = down.c
        // 仅处理类型为 3 或 4 的指针
        if (type != 3 && type != 4) return
        // x is bounded by the upper 32 bits of scope.e.v and y by the lower 32 bits.
        val inBounds = vy3.e(position) >= 0.0f && vy3.e(position) < (scope.e.v shr 32).toInt() &&
            vy3.f(position) >= 0.0f && vy3.f(position) < (scope.e.v and 0xffffffffL).toInt()
        // Unless options.q is set, a down outside those bounds is followed on mb4.Main instead of
        // mb4.Initial.
        val pass = if (!options.q && !inBounds) mb4.Main else mb4.Initial

        var event: lb4 = scope.b(pass)
        var change: sb4?
        while (true) {
            change = event.a.firstOrNull { !it.b() && rb4.a(it.a, down.a) && it.d }
            // 指针抬起或超时则放弃
            if (change == null || change.b - down.b >= scope.d().b()) {
                change = null
                break
            }
            // 位移超过阈值时结束等待
            if (vy3.d(vy3.i(change.c, down.c)) > scope.d().c()) {
                break
            }
            event = scope.b(pass)
        }
        if (change == null || !options.p.invoke()) return
        change.a()

        // 持续消费同一指针后续的事件
        while (true) {
            val next = scope.b(mb4.Initial).a.firstOrNull { !it.b() && rb4.a(it.a, down.a) && it.d }
                ?: break
            next.a()
        }
    }
}
