package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;

/**
 * A drawn layer's pan (x and y packed in one long, as Compose packs an offset), zoom and turn, held
 * as Compose states: ActionHandler kind 2 copies them onto the layer.
 */
public final class TransformState {
    public final MutableLongState pan = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableFloatState scale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);
    public final MutableFloatState rotation = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

    public long offset() {
        return this.pan.getLongValue();
    }
}
