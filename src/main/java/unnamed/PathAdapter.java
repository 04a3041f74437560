package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The icon studio's panel of paths (ItemAdapter kind 0 lists its pathItems, each a PathItem); the
 * rest of the icon studio isn't in the code.
 */
public class PathAdapter extends FrameLayout {
    public final ArrayList pathItems = new ArrayList();

    public PathAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
