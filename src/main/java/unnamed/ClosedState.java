/*
 * Shared closed-state object, reached through INSTANCE, whose string form is "Closed".
 */
package unnamed;

public final class ClosedState
        extends ClosedStateBase {

    public static final ClosedState INSTANCE = new ClosedState();

    @Override
    public final String toString() {
        return "Closed";
    }
}
