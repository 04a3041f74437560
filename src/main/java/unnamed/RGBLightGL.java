package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;

import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * The edge light: a band of the item's colours running round the screen's edge, with rounded
 * corners and an optional notch at the top. The colours go once round in cycleTime; with breath
 * on, the light fades in and out once a breathPeriod.
 */
public final class RGBLightGL extends BaseRenderer {
    public int[] colors;
    public int cycleTime;
    public int borderWidth;
    public int topRadius;
    public int bottomRadius;
    public boolean breathEnable;
    public int breathPeriod;
    public boolean notchEnable;
    public int notchTopWidth;
    public int notchBottomWidth;
    public int notchHeight;
    public int width;
    public int height;
    public long startTime;
    public int style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();

    public RGBLightGL(RGBLightGLItem item) {
        this.colors = item.colors;
        this.cycleTime = item.cycleTime;
        this.borderWidth = item.borderWidth;
        this.topRadius = item.topRadius;
        this.bottomRadius = item.bottomRadius;
        this.breathEnable = item.breathEnable;
        this.breathPeriod = item.breathPeriod > 0 ? item.breathPeriod : 3000;
        this.notchEnable = item.notchEnable;
        this.notchTopWidth = item.notchTopWidth;
        this.notchBottomWidth = item.notchBottomWidth;
        this.notchHeight = item.notchHeight;
        this.paint.setStyle(Paint.Style.STROKE);
    }

    /** Shows the settings screen's current values in its preview's light. */
    public static void update(RGBLightGLSettingActivity a) {
        RGBLightGL light = a.glSurfaceView.engine.find(RGBLightGL.class);
        if (light == null) {
            return;
        }
        light.colors = a.colors;
        light.cycleTime = a.cycleTime;
        light.borderWidth = a.borderWidth;
        light.topRadius = a.topRadius;
        light.bottomRadius = a.bottomRadius;
        light.breathEnable = a.breathEnable;
        light.notchEnable = a.notchEnable;
        light.notchTopWidth = a.notchTopWidth;
        light.notchBottomWidth = a.notchBottomWidth;
        light.notchHeight = a.notchHeight;
    }

    /** The band's width and its style (the settings' band styles). */
    public void setSizeAndStyle(int size, int style) {
        this.borderWidth = size;
        this.style = style;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /** One colour all round (the breath light's). */
    public void setColor(int color) {
        this.colors = new int[]{color, color};
    }

    /** How far round the colours have turned after elapsed ms, 0 to 1. */
    public float phase(long elapsed) {
        return this.cycleTime <= 0 ? 0f : (elapsed % this.cycleTime) / (float) this.cycleTime;
    }

    /**
     * The colour at a point of the edge (0 to 1 round it, clockwise from the top's middle) after
     * elapsed ms: the loop of colours, turned by the phase, blended between its two nearest.
     */
    public int colorAt(float position, long elapsed) {
        int[] loop = this.colors;
        float at = position - phase(elapsed);
        at -= (float) Math.floor(at);
        float scaled = at * (loop.length - 1);
        int index = Math.min((int) scaled, loop.length - 2);
        float fraction = scaled - index;
        int a = loop[index];
        int b = loop[index + 1];
        return Color.argb(Math.round(Color.alpha(a) + (Color.alpha(b) - Color.alpha(a)) * fraction),
                Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * fraction),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * fraction),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * fraction));
    }

    /** The light's strength after elapsed ms: always 1 without breath, else 0 to 1 and back. */
    public float breathAlpha(long elapsed) {
        if (!this.breathEnable) {
            return 1f;
        }
        return (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * (elapsed % this.breathPeriod) / this.breathPeriod));
    }

    /** The band's outline: the screen's edge inset by half the band, with the notch cut in. */
    public Path edgePath() {
        float inset = this.borderWidth / 2f;
        RectF r = new RectF(inset, inset, this.width - inset, this.height - inset);
        float[] radii = {this.topRadius, this.topRadius, this.topRadius, this.topRadius,
                this.bottomRadius, this.bottomRadius, this.bottomRadius, this.bottomRadius};
        Path path = new Path();
        path.addRoundRect(r, radii, Path.Direction.CW);
        if (this.notchEnable) {
            float cx = this.width / 2f;
            Path notch = new Path();
            notch.moveTo(cx - this.notchTopWidth / 2f, inset);
            notch.lineTo(cx - this.notchBottomWidth / 2f, inset + this.notchHeight);
            notch.lineTo(cx + this.notchBottomWidth / 2f, inset + this.notchHeight);
            notch.lineTo(cx + this.notchTopWidth / 2f, inset);
            path.addPath(notch);
        }
        return path;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.colors == null || this.colors.length < 2 || this.width == 0) {
            return;
        }
        if (this.startTime == 0) {
            this.startTime = System.currentTimeMillis();
        }
        long elapsed = System.currentTimeMillis() - this.startTime;
        SweepGradient gradient = new SweepGradient(this.width / 2f, this.height / 2f, this.colors, null);
        // The sweep starts at 3 o'clock; turned back a quarter so position 0 is the top's middle.
        this.matrix.setRotate(360f * phase(elapsed) - 90f, this.width / 2f, this.height / 2f);
        gradient.setLocalMatrix(this.matrix);
        this.paint.setShader(gradient);
        this.paint.setStrokeWidth(this.borderWidth);
        this.paint.setAlpha(Math.round(255 * breathAlpha(elapsed)));
        canvas.drawPath(edgePath(), this.paint);
    }
}
