/*
 * Completes a pending future with a source future's value: the owner's value field holds this
 * runnable while it waits, and a compare-and-set swaps in the result before the owner is
 * completed.
 */
package unnamed;

public final class CallbackRunnable
   implements Runnable
{
   public final PendingFuture owner;
   public final SourceFuture input;
   
   public CallbackRunnable(final PendingFuture owner, final SourceFuture input) {
      this.owner = owner;
      this.input = input;
   }
   
   @Override
   public final void run() {
      // Only completes the owner while it is still waiting on this runnable
      if (this.owner.value == this) {
         final Object futureValue = PendingFuture.getFutureValue(this.input);
         if (PendingFuture.ATOMIC_HELPER.casValue(this.owner, this, futureValue)) {
            PendingFuture.complete(this.owner, false);
         }
      }
      
   }
}
