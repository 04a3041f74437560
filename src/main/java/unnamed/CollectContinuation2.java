/*
 * Continuation state for a suspended collect on a ChangeListener2, saving collector, index, flow
 * and error; invokeSuspend records the result, sets label's sign bit and re-enters flow.collect
 * with itself.
 */
package unnamed;

public final class CollectContinuation2 extends rw0 {
   public jw1 savedCollector;
   public long savedIndex;
   public ChangeListener2 savedFlow;
   public Object result;
   public int label;
   public Throwable savedError;
   public final ChangeListener2 flow;

   public CollectContinuation2(ChangeListener2 flow, qw0 completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect((jw1)null, this);
   }
}
