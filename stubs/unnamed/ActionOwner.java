package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.text.input.TextFieldValue;

/*
 * Stand-in for Compose foundation's text field selection manager (Kotlin-internal, not exposed):
 * lets ObjectDispatcher's processPattern and DeferredAction's cases compile; nothing of the app runs it.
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

    /** Whether the selection can be changed, its toolbar shown, and whether it must be drawn again. */
    public boolean enabled, toolbarShown, stale;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Hides the selection toolbar. */
    public void dismiss() {
        this.toolbarShown = false;
    }

    /** Collapses the selection to its end. */
    public void reset() {
        this.selection = RangeUtils.pack((int) this.selection, (int) this.selection);
    }

    /** Marks the selection to be drawn again. */
    public void refresh() {
        this.stale = true;
    }
}
