/*
 * Flow collector that fails on every emission by rethrowing the stored throwable unchanged,
 * whether checked or not.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingFlowEmitter implements FlowCollector {
    public final Throwable error;

    public ThrowingFlowEmitter(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Throwable th = this.error;
        // sneakyThrow never returns normally, so the outer throw is never reached; it only lets
        // the method end in a throw.
        throw ThrowingFlowEmitter.<RuntimeException>sneakyThrow(th);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
