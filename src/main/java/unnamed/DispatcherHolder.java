package unnamed;

public final class DispatcherHolder 
extends DispatcherBase {
   public static final DispatcherHolder instance;
   public static final DelegateDispatcher delegate;
   
   static {
      instance = new DispatcherHolder();
      delegate = DefaultDispatchers.DEFAULT;
   }
   
   @Override
   public final void dispatch(final DispatchContext context, final Runnable runnable) {
      // These getClass calls act as null checks, throwing on a null argument before dispatch.
      context.getClass();
      runnable.getClass();
      DispatcherHolder.delegate.dispatch(context, runnable);
   }
   
   @Override
   public final boolean isDispatchNeeded(final DispatchContext context) {
      context.getClass();
      DispatcherHolder.delegate.getClass();
      // Always reports that dispatch is needed.
      return !false;
   }
}
