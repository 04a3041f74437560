package unnamed;

import android.view.Choreographer;

import com.model.creative.launcher.spatial.PetMediator;

/** Frame callback of the desktop pet; kind 0 ends the pending spatial sync of a PetMediator. */
public final class SyncFrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public SyncFrameCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (kind == 0) {
            PetMediator.clearSpatialSyncPending((PetMediator) target);
        }
    }
}
