package unnamed;

import android.database.Cursor;

/**
 * A list's cursor that its observer (VolumeObserver mode 1) requeries on a change while
 * autoRequery is on; dataValid keeps whether the last requery found data.
 */
public final class SeekBarHolder {
    public boolean autoRequery;
    public Cursor cursor;
    public boolean dataValid;
}
