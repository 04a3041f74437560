/*
 * Loops while d11.M accepts the scope, each pass handing a new z16 of owner and the factor, which
 * is read once, onward.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CoroutineAction(
    private val owner: c26
) : suspend (h01) -> Unit {

    override suspend fun invoke(scope: h01) {
        val factor: Float = c50.C(scope.coroutineContext)
        // 作用域仍活跃时持续执行
        while (d11.M(scope)) {
            val callback = z16(owner, factor)
            vh7.o(coroutineContext).A(callback)
        }
    }
}
