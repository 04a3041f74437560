/*
 * Implements ListenerBase and adds no members or behaviour of its own.
 */
package unnamed;

public final class EmptyListener implements ListenerBase {
}
