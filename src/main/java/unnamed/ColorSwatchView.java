/*
 * Shows one selectable color as a circle drawable inside an inflated swatch layout, with a check
 * mark visible when the swatch starts out selected. A click on any part of the frame reports the
 * swatch's color to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.creative.launcher.R;

public final class ColorSwatchView extends FrameLayout implements View.OnClickListener {
    public final ImageView checkView;
    public final int color;
    public final OnColorSelectedListener listener;
    public final ImageView colorView;

    public ColorSwatchView(Context context, int color, boolean isSelected, OnColorSelectedListener listener) {
        super(context);
        this.color = color;
        this.listener = listener;
        LayoutInflater.from(context).inflate(R.layout.mdtp_color_swatch, this);
        this.colorView = (ImageView) findViewById(R.id.mdtp_color_view);
        this.checkView = (ImageView) findViewById(R.id.mdtp_color_check);
        setColor(color);
        setChecked(isSelected);
        setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // With no listener a click does nothing.
        if (this.listener != null) {
            this.listener.onColorSelected(this.color);
        }
    }

    private void setChecked(boolean isChecked) {
        if (isChecked) {
            this.checkView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden check mark takes no layout space.
            this.checkView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the drawn circle changes; onClick keeps reporting the color passed to the constructor.
     */
    public void setColor(int color) {
        CircleColorDrawable colorCircleDrawable = new CircleColorDrawable(getResources(), color, 1);
        this.colorView.setImageDrawable(colorCircleDrawable);
    }
}
