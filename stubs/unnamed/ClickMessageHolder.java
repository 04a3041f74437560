package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/*
 * Stand-in for AppCompat's alert controller's button state (not exposed: AlertController is
 * package-private): lets ViewClickRouter case 0 compile; nothing of the app runs it. Each button
 * with the message it sends when clicked, and the handler that then closes the dialog.
 */
public final class ClickMessageHolder {
    public View positiveButton;
    public Message positiveMessage;
    public View negativeButton;
    public Message negativeMessage;
    public View neutralButton;
    public Message neutralMessage;
    public Handler handler;
    public DialogInterface dialogInterface;
}
