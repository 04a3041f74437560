package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.model.creative.widget.OSBasicWidget;

/**
 * The single-photo widget: the photo picked for it, as a Uri and, when known, its file. A tap
 * (WidgetClickListener mode 0) shows the photo, or picks one when there is none.
 */
public class PhotoWidget extends OSBasicWidget {
    public Uri uri;
    public String path;

    public PhotoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
