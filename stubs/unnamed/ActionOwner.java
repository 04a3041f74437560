package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.text.input.TextFieldValue;

/*
 * Stand-in for Compose foundation's text field selection manager (Kotlin-internal, not exposed):
 * lets ObjectDispatcher's processPattern compile; nothing of the app runs it.
 */
/** Holds a text field's value, its selection and the handles it shows. */
public class ActionOwner {
    public TextFieldValue value;
    public long selection;
    public HandleMode handleMode = HandleMode.None;

    /** Moves the dragged end of the selection to offset; gives the new selection. */
    public static long updateSelection(ActionOwner owner, TextFieldValue value, long offset, boolean isStartHandle,
            boolean isStartOfSelection, SelectionAdjustment adjustment, boolean isTouch) {
        int start = isStartHandle ? (int) offset : (int) (owner.selection >> 32);
        int end = isStartHandle ? (int) owner.selection : (int) offset;
        owner.value = value;
        owner.selection = RangeUtils.pack(start, end);
        return owner.selection;
    }

    public void setHandleMode(HandleMode mode) {
        this.handleMode = mode;
    }
}
