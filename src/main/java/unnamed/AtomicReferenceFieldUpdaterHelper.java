/*
 * Carries out the AtomicAccess operations for future state and its waiter list with five
 * reflective field updaters, one per field, all given to the constructor. Waiter thread and next
 * links are written with lazySet. The listeners, value and waiters fields of a FutureState change
 * only through compare-and-set via FieldUpdaters.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceFieldUpdaterHelper extends AtomicAccess {
  public final AtomicReferenceFieldUpdater threadUpdater;
  public final AtomicReferenceFieldUpdater nextUpdater;
  public final AtomicReferenceFieldUpdater waitersUpdater;
  public final AtomicReferenceFieldUpdater listenersUpdater;
  public final AtomicReferenceFieldUpdater valueUpdater;

  /**
   * Each updater must target the matching field of the object type its method passes, or the
   * updater throws a ClassCastException when used.
   */
  public AtomicReferenceFieldUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  @Override
  public final void setNext(WaiterNode waiter, WaiterNode val) {
    // lazySet is an ordered store without a full fence, so other threads may see the new link
    // later than with a plain set.
    nextUpdater.lazySet(waiter, val);
  }

  @Override
  public final void setThread(WaiterNode waiter, Thread val) {
    threadUpdater.lazySet(waiter, val);
  }

  @Override
  public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
    return FieldUpdaters.compareAndSet(listenersUpdater, future, expect, update);
  }

  @Override
  public final boolean casValue(FutureState future, Object expect, Object update) {
    return FieldUpdaters.compareAndSet(valueUpdater, future, expect, update);
  }

  @Override
  public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
    return FieldUpdaters.compareAndSet(waitersUpdater, future, expect, update);
  }
}
