/*
 * Runs a subtask that folds its pending node, round counts and handle ids back into the parent
 * task it registers with on construction. The constructor calls the parent's onChildStarted, and
 * either finish or a completed execute later calls onChildFinished, at most once between them
 * because both check and set notified. execute computes merge snapshots before taking
 * SnapshotManager.lock, makes every write to the parent while holding it, and only marks itself
 * applied after the lock is released.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ChildTask extends TaskBase {
    /**
     * Set by whichever of finish or execute first reports completion, so the parent's child count
     * is decremented once even if both run.
     */
    public boolean notified;
    public final TaskBase parent;

    public ChildTask(int id, TaskScheduler scheduler, GroupNode parent, GroupNode declaringVpp, TaskBase parentTask) {
        super(id, scheduler, parent, declaringVpp);
        this.parent = parentTask;
        parentTask.onChildStarted();
    }

    @Override
    public final void finish() {
        // Already-finished children return at once, so a repeated finish neither calls
        // super.finish nor re-notifies.
        if (this.finished) return;
        super.finish();
        if (!this.notified) {
            this.notified = true;
            this.parent.onChildFinished();
        }
    }

    @Override
    public final ListUtils execute() {
        TaskBase owner = this.parent;
        // A parent that is already applied or finished accepts no more merges; the child returns a
        // failure without touching either task and without notifying.
        if (owner.applied || owner.finished) return new TaskResultFailure();

        TaskNode ourNode = this.pendingNode;
        int ourRounds = this.round;

        HashMap snapshot = null;
        if (ourNode != null) {
            // Snapshot work runs before the lock is taken, keeping the locked section short; it
            // stays null when there is no pending node.
            snapshot = SnapshotManager.computeMerges(owner, this, owner.getScheduler());
        }

        synchronized (SnapshotManager.lock) {
            SnapshotManager.validateOpen(this);

            if (ourNode != null && ourNode.size != 0) {
                ListUtils result = this.applyChanges(this.parent.currentRound(), snapshot, this.parent.getScheduler());
                // Any result other than TaskResultNone returns while still inside the lock,
                // leaving applied false and the parent un-notified.
                if (!result.equals(TaskResultNone.INSTANCE)) return result;

                TaskNode ownerNodeLast = this.parent.getPendingNode();
                // If the parent already has a pending node, the child's entries are appended to it
                // and the child keeps its own reference; otherwise the node itself moves to the
                // parent and the child drops it so only one task holds it.
                if (ownerNodeLast != null) {
                    ownerNodeLast.addAll(ourNode);
                } else {
                    this.parent.setPendingNode(ourNode);
                    this.pendingNode = null;
                }
            } else {
                this.release();
            }

            // The parent only advances when it is behind the child's round.
            if (this.parent.currentRound() < ourRounds) {
                owner.advance();
            }

            this.parent.setScheduler(this.parent.getScheduler().with(ourRounds).merge(this.previousRounds));
            this.parent.recordRound(ourRounds);

            TaskBase handlerParent = this.parent;
            int pending = this.pendingHandle;
            this.pendingHandle = -1;

            // A negative pendingHandle means none; it is reset to -1 first so the same id is not
            // handed over twice. Example: parent handles [4, 7] and pending 5 give [4, 7, 5].
            if (pending >= 0) {
                int[] current = handlerParent.handles;
                int[] grown = Arrays.copyOf(current, current.length + 1);
                grown[current.length] = pending;
                handlerParent.handles = grown;
            }

            this.parent.recordRounds(this.previousRounds);

            TaskBase stackOwner = this.parent;
            int[] ids = this.handles;
            if (ids.length != 0) {
                int[] targetIds = stackOwner.handles;
                // Child ids go after the parent's, e.g. [4, 7, 5] plus [9] gives [4, 7, 5, 9];
                // when the parent has none, it takes the child's array itself rather than a copy.
                if (targetIds.length != 0) {
                    int[] merged = Arrays.copyOf(targetIds, targetIds.length + ids.length);
                    System.arraycopy(ids, 0, merged, targetIds.length, ids.length);
                    ids = merged;
                }
                stackOwner.handles = ids;
            }
        }

        // Set after the lock is released, so other threads may see the parent's merged state
        // before this flag.
        this.applied = true;

        if (!this.notified) {
            this.notified = true;
            this.parent.onChildFinished();
        }

        return TaskResultNone.INSTANCE;
    }
}
