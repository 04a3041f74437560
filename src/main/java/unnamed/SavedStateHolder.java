/*
 * Pairs an AtomicReference that starts at null with a Compose snapshot float state that starts at
 * 0.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class SavedStateHolder {
    public final AtomicReference holder;
    public final ParcelableSnapshotMutableFloatState progress;

    public SavedStateHolder() {
        holder = new AtomicReference<>(null);
        progress = SnapshotStates.mutableFloatStateOf(0.0F);
    }
}
