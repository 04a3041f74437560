/*
 * Scoped task that decides whether a child's cancellation is handled. For kind 0 it returns true
 * for a CancelMarker cause without calling cancelWith, and otherwise returns cancelWith's result.
 * Every other kind returns false.
 */
package unnamed;

public final class ExceptionFilter extends ScopedTask {
    public final int kind;

    public ExceptionFilter(TaskContext context, Resumable continuation, int kind) {
        super(continuation, context);
        this.kind = kind;
    }

    @Override
    public final boolean onChildCancelled(Throwable cause) {
        switch (this.kind) {
            case 0: return cause instanceof CancelMarker || cancelWith(cause);
            default: return false;
        }
    }
}
