package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * A text field with a suggestion list: the field shows itself activated while its list is open
 * (TaskRunnable3 kind 12 checks the list and keeps what it saw in wasShowing).
 */
public final class PopupHolder {
    public final AutoCompleteTextView popup;
    public boolean wasShowing;

    public PopupHolder(AutoCompleteTextView popup) {
        this.popup = popup;
    }

    public void applyState(boolean showing) {
        if (showing != this.wasShowing) {
            this.popup.setActivated(showing);
        }
    }
}
