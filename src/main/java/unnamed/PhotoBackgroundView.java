package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/** A photo slot of an SDK widget: it shows the picked photo as its background. */
public class PhotoBackgroundView extends FrameLayout {
    /** The SDK view that holds this slot. */
    public final ComposeWidgetView widgetView;

    public PhotoBackgroundView(Context context, ComposeWidgetView widgetView) {
        super(context);
        this.widgetView = widgetView;
    }

    public void setPhotoBackground(Drawable drawable) {
        setBackground(drawable);
    }
}
