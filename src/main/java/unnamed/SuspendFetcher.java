/*
 * One suspend-style fetch taking a flag and a Continuation and returning an untyped result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFetcher {
    Object fetch(boolean flag, Continuation continuation);
}
