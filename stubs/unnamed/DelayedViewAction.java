package unnamed;

import android.view.View;

/*
 * Stand-in for a widget library's delayed item action (com.material.widget, not served): lets
 * ViewClickRouter case 10 compile; nothing of the app runs it. Kind 18 shows a menu item.
 */
public final class DelayedViewAction implements Runnable {
    public final int kind;
    public final View view;

    public DelayedViewAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setVisibility(View.VISIBLE);
    }
}
