package unnamed;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.ListPopupWindow;

/*
 * Stand-in for AppCompat's spinner drop-down popup (AppCompatSpinner's private DropdownPopup, not
 * exposed): lets ItemClickHandler case 1 compile; nothing of the app runs it.
 */
/** The drop-down list of a spinner: its spinner and the adapter it shows. */
public class SpinnerPopup extends ListPopupWindow {
    public Spinner spinner;
    public ListAdapter adapter;

    public SpinnerPopup(Context context) {
        super(context);
    }
}
