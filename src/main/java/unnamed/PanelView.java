package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A panel whose updates DispatchTask kind 21 passes to its controller's listener. */
public class PanelView extends FrameLayout {
    public Object controller = new PanelController();

    public PanelView(Context context) {
        super(context);
    }
}
