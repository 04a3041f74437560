/*
 * Holds one shared reference that can be swapped atomically across threads, starting as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingResultHolder {
  public static final AtomicReference pendingResult = new AtomicReference<>(null);
}
