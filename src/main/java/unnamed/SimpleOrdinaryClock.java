package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.clock.SimpleOrdinaryClockItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The clock wallpaper's face: the time as four digits (HHmm), each in its own colour or all in one
 * gradient, and the date below, each at its place as a share of the screen (an unset place, below
 * zero, takes the settings screen's default).
 */
public final class SimpleOrdinaryClock extends BaseRenderer {
    public final int[] digitColors = new int[4];
    public final int[] gradientColors = new int[2];
    public final SimpleOrdinaryClockItem item;
    public int width;
    public int height;
    private final Paint timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleOrdinaryClock(SimpleOrdinaryClockItem item) {
        this.item = item;
        System.arraycopy(item.digitColors, 0, this.digitColors, 0, 4);
        System.arraycopy(item.gradientColors, 0, this.gradientColors, 0, 2);
        refresh();
    }

    /** Puts the settings screen's current values into its item and shows them in the preview. */
    public static void update(OrdinaryClockSettingActivity a) {
        SimpleOrdinaryClockItem item = a.clockItem;
        item.timeTextSize = a.clockTextSize;
        item.isGradient = a.isGradient;
        item.digitColors = a.digitColors;
        item.gradientColors = a.gradientColors;
        item.clockLeftPercent = a.clockLeftPercent;
        item.clockTopPercent = a.clockTopPercent;
        item.dateTextSize = a.dateTextSize;
        item.dateColor = a.dateColor;
        item.dateLeftPercent = a.dateLeftPercent;
        item.dateTopPercent = a.dateTopPercent;
        SimpleOrdinaryClock clock = a.livePreview.getSimpleOrdinaryClock();
        if (clock != null) {
            System.arraycopy(a.digitColors, 0, clock.digitColors, 0, 4);
            System.arraycopy(a.gradientColors, 0, clock.gradientColors, 0, 2);
            clock.refresh();
        }
    }

    /** Takes up the item's sizes and style after a change. */
    public void refresh() {
        this.timePaint.setTextSize(this.item.timeTextSize);
        this.timePaint.setTypeface(this.item.isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        this.datePaint.setTextSize(this.item.dateTextSize);
        this.datePaint.setColor(this.item.dateColor);
    }

    /** The time's four digits, hours then minutes. */
    public static String digits(Date time) {
        return new SimpleDateFormat("HHmm", Locale.US).format(time);
    }

    /** Where the clock's left edge and baseline stand, in pixels. */
    public float[] clockPosition() {
        float left = this.item.clockLeftPercent >= 0 ? this.item.clockLeftPercent : 0.5f;
        float top = this.item.clockTopPercent >= 0 ? this.item.clockTopPercent : 0.2f;
        return new float[]{left * this.width, top * this.height};
    }

    /** Where the date's left edge and baseline stand, in pixels. */
    public float[] datePosition() {
        float left = this.item.dateLeftPercent >= 0 ? this.item.dateLeftPercent : 0.5f;
        float top = this.item.dateTopPercent >= 0 ? this.item.dateTopPercent : 0.35f;
        return new float[]{left * this.width, top * this.height};
    }

    @Override
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
        Date now = new Date();
        String time = digits(now);
        float[] at = clockPosition();
        float x = at[0] - this.timePaint.measureText(time) / 2f;
        if (this.item.isGradient) {
            this.timePaint.setShader(new LinearGradient(x, 0, x + this.timePaint.measureText(time), 0,
                    this.gradientColors[0], this.gradientColors[1], Shader.TileMode.CLAMP));
        } else {
            this.timePaint.setShader(null);
        }
        for (int i = 0; i < time.length(); i++) {
            String digit = time.substring(i, i + 1);
            if (!this.item.isGradient) {
                this.timePaint.setColor(this.digitColors[i]);
            }
            canvas.drawText(digit, x, at[1], this.timePaint);
            x += this.timePaint.measureText(digit) + this.item.digitSpacing;
        }
        String date = new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(now);
        float[] dateAt = datePosition();
        canvas.drawText(date, dateAt[0] - this.datePaint.measureText(date) / 2f, dateAt[1], this.datePaint);
    }
}
