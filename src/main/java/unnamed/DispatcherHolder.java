/*
 * A coroutine dispatcher singleton that forwards every dispatch to the default dispatcher after
 * null-checking its arguments through getClass(). It reports that dispatching is always needed, so
 * callers never run blocks inline.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder 
extends CoroutineDispatcher {
   public static final DispatcherHolder instance;
   public static final CoroutineDispatcher delegate;
   
   static {
      instance = new DispatcherHolder();
      delegate = Dispatchers.getDefault();
   }
   
   @Override
   public final void dispatch(final CoroutineContext context, final Runnable runnable) {
      context.getClass();
      runnable.getClass();
      DispatcherHolder.delegate.dispatch(context, runnable);
   }
   
   @Override
   public final boolean isDispatchNeeded(final CoroutineContext context) {
      context.getClass();
      DispatcherHolder.delegate.getClass();
      return !false;
   }
}
