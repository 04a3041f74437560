package unnamed;

import android.content.Context;
import android.widget.ListView;

/*
 * Stand-in for AppCompat's drop-down list's hover reset (not exposed: DropDownListView is
 * package-private): lets TaskRunnable5 case 14 compile; nothing of the app runs it. The pending
 * reset is dropped and the rows' drawable state taken again.
 */
public class StateResetView extends ListView {
    public Runnable pendingState;

    public StateResetView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
