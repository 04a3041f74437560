package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * A colour cell of the edge light screen (kind 3): opens the colour picker; the picked colour
 * takes the cell's place in the loop (the first is mirrored into the last, which closes it).
 */
public final class ColorSwatchListener implements View.OnClickListener, ColorSelectedListener {
    public final RGBLightGLSettingActivity activity;
    public final int index;
    public final int kind;
    public final ImageView view;

    public ColorSwatchListener(RGBLightGLSettingActivity activity, int index, int kind, ImageView view) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ColorPickerDialog.open(this.activity, this.activity.colors[this.index], this);
    }

    @Override
    public void onColorSelected(int color) {
        this.view.setImageDrawable(new ColorDrawable(color));
        this.activity.colors[this.index] = color;
        if (this.index == 0) {
            this.activity.colors[this.activity.colors.length - 1] = color;
        }
        RGBLightGL.update(this.activity);
    }
}
