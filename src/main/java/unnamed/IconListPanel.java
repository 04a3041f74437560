package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The icon studio's list of icons (MultiTypeAdapter kind 0 lists its items, each an IconEntry);
 * the rest of the icon studio isn't in the code.
 */
public class IconListPanel extends FrameLayout {
    public final ArrayList items = new ArrayList();

    public IconListPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
