/*
 * Function reference to ValueCollector.emit, shared as INSTANCE. invoke takes the collector, the
 * value and a continuation, casts them and returns whatever emit returns.
 */
package unnamed;

public final class EmitReference extends FunctionReferenceBase implements TriFunction {
    public static final EmitReference INSTANCE = new EmitReference(3, ValueCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object collector, Object obj, Object continuation) {
        return ((ValueCollector) collector).emit(obj, (ContinuationHandle) continuation);
    }
}
