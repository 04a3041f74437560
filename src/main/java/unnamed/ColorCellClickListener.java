package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * A colour cell of the clock wallpaper's screen: opens the colour picker; the picked colour takes
 * the cell's place among the gradient's or the digits' colours.
 */
public final class ColorCellClickListener implements View.OnClickListener, ColorSelectedListener {
    public final OrdinaryClockSettingActivity activity;
    public final int color;
    public final ImageView view;
    public final int index;

    public ColorCellClickListener(OrdinaryClockSettingActivity activity, int color, ImageView view, int index) {
        this.activity = activity;
        this.color = color;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ColorPickerDialog.open(this.activity, this.color, this);
    }

    @Override
    public void onColorSelected(int picked) {
        this.view.setImageDrawable(new ColorDrawable(picked));
        (this.activity.isGradient ? this.activity.gradientColors : this.activity.digitColors)[this.index] = picked;
        SimpleOrdinaryClock.update(this.activity);
    }
}
