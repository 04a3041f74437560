package unnamed;

import android.app.Dialog;
import android.content.Context;

/*
 * Stand-in for Material's bottom sheet dialog's outside-touch state (not exposed: its cancelable
 * and close-on-touch-outside fields are package-private): lets ViewClickRouter case 3 and
 * DrawerAccessibilityDelegate kind 0 compile; nothing of the app runs it.
 */
public class TouchDismissDialog extends Dialog {
    public boolean cancelable = true;
    public boolean dismissable = true;
    public boolean closeOnTouchOutside = true;
    public boolean closeOnTouchOutsideChecked;

    public TouchDismissDialog(Context context) {
        super(context);
    }
}
