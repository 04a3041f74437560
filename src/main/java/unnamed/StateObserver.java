/*
 * Modifier that reads a state value from the scope each time it is notified and forwards it to a
 * callback only when it differs from the last one seen. Two observers are equal when they hold the
 * same callback instance, and hashCode follows the callback to match.
 */
package unnamed;

public final class StateObserver implements Modifier {

    public final GroupNode callback;

    public StateValue lastValue;

    public StateObserver(GroupNode callback) {
        this.callback = callback;
    }

    @Override
    public final void onValueChanged(Scope scope) {
        final StateValue state = (StateValue) scope.u(StateKeys.a);
        // lastValue starts null and is updated before the callback runs, so repeated matching
        // reads are skipped.
        if (!BindingErrors.e(state, lastValue)) {
            lastValue = state;
            callback.invoke(state);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StateObserver)) return false;
        // Callback identity, not callback equality, decides whether two observers are equal.
        return ((StateObserver) obj).callback == callback;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final ModifierNode combine(ModifierNode other) {
        return ComposedModifiers.n(this, other);
    }

    @Override
    public final boolean anyMatch(GroupNode predicate) {
        // The predicate's result is cast to Boolean, so a predicate returning another type throws
        // ClassCastException.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object fold(Object initial, ComposableInvoke2 operation) {
        return operation.invoke(initial, this);
    }
}
