package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.widget.OSBasicWidget;

import java.util.List;

/**
 * The main clock widget: a clock picture made of stacked layers (the main_clock_* drawables,
 * TaskRunnable3's default case), three small icons and a title and subtitle in the widget's
 * frame. Its label colour is applied by LabelColorUpdater and ColorFilterUpdater, a tap on it
 * opens the calendar (CalendarClickListener).
 */
public class ImageHolder extends OSBasicWidget {
    public ImageView imageView;
    public ImageView primaryIcon;
    public ImageView secondaryIcon;
    public ImageView tertiaryIcon;
    public TextView titleView;
    public TextView subtitleView;

    public ImageHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        LayoutInflater.from(getContext()).inflate(R.layout.main_clock_widget, mWidgetContainer, true);
        imageView = findViewById(R.id.main_clock_image);
        primaryIcon = findViewById(R.id.main_clock_icon1);
        secondaryIcon = findViewById(R.id.main_clock_icon2);
        tertiaryIcon = findViewById(R.id.main_clock_icon3);
        titleView = findViewById(R.id.main_clock_title);
        subtitleView = findViewById(R.id.main_clock_subtitle);
    }

    /**
     * Draws the layers over each other, in order, on a picture the size of the first one; null
     * when there is no first layer. A missing later layer is skipped.
     */
    public final Bitmap combine(List<Bitmap> layers) {
        if (layers == null || layers.isEmpty() || layers.get(0) == null) {
            return null;
        }
        Bitmap first = layers.get(0);
        Bitmap result = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        for (Bitmap layer : layers) {
            if (layer != null) {
                canvas.drawBitmap(layer, 0f, 0f, null);
            }
        }
        return result;
    }
}
