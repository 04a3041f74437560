/*
 * A SwitchPreference that remembers its last checked value and applies it again each time its row
 * is bound. It also styles the row as part of a card: the cardTop and cardBottom flags read from
 * the CustomPreference styleable pick a background resource, which is tinted with ThemeUtil's
 * colour. Binding shows a hover image and hides a button image when Utilities.isDefaultLauncher is
 * true. An optional listener is then notified so callers can reach the switch through getCheckBox.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.theme.ThemeUtil;

public class CustomSwitchPreference extends SwitchPreference {
    private final boolean cardTop;
    private final boolean cardBottom;
    private boolean defaultValue;
    /**
     * Holds the switch found in the last bound row and stays null until onBindView assigns it.
     */
    private CompoundButton block;
    private ViewGroup layout;
    private CustomSwitchPreference$OnBindViewListener listener;

    public CustomSwitchPreference(Context context) {
        this(context, null);
    }

    public CustomSwitchPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray agres = context.obtainStyledAttributes(attrs, R.styleable.CustomPreference);
        // Both flags default to false, so a row without these attributes gets no card background.
        cardTop = agres.getBoolean(1, false);
        cardBottom = agres.getBoolean(0, false);

        agres.recycle();
    }

    public final CompoundButton getCheckBox() {
        return block;
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);

        try {
            layout = (ViewGroup)view;
            TextView titleView = layout.findViewById(android.R.id.title);
            TextView summaryView = layout.findViewById(android.R.id.summary);
            block = layout.findViewById(android.R.id.checkbox);
            // Applies the value kept by setChecked, which is false before any call, so a newly
            // bound row shows the latest state.
            block.setChecked(defaultValue);

            ImageView hoverView = layout.findViewById(R.id.custom_hover);
            if (hoverView != null) {
                hoverView.setVisibility(View.VISIBLE);
            }
            ImageView buttonView = layout.findViewById(R.id.button);
            if (buttonView != null) {
                if (Utilities.isDefaultLauncher(getContext())) {
                    buttonView.setVisibility(View.GONE);
                } else {
                    buttonView.setVisibility(View.VISIBLE);
                }
            }

            // With both flags set the combined resource is used, otherwise the one for the single
            // flag that is set; rows with neither flag keep their default background and skip the
            // tint.
            if (cardBottom || cardTop) {
                if (cardTop && cardBottom) {
                    layout.setBackgroundResource(2131233599);
                } else if (cardTop) {
                    layout.setBackgroundResource(2131233603);
                } else if (cardBottom) {
                    layout.setBackgroundResource(2131233597);
                } else {
                    layout.setBackgroundResource(2131233601);
                }

                // view is the same object as layout, so this tints the background just set; SRC_IN
                // draws colorAttr only where the drawable is opaque, keeping its shape.
                Drawable background = view.getBackground();
                if (background != null) {
                    int colorAttr = ThemeUtil.getColorAttr(getContext());
                    background.setColorFilter(new PorterDuffColorFilter(colorAttr, PorterDuff.Mode.SRC_IN));
                }
            }
        } catch (Exception e) {}

        // ready is called after every bind, whether or not the lookups above succeeded.
        if (listener != null) {
            listener.ready();
        }
    }

    @Override
    public final void setChecked(boolean checked) {
        // Stored first so the next onBindView can apply it again; a widget that is already bound
        // is updated before the base class records the value.
        defaultValue = checked;
        if (block != null) {
            block.setChecked(checked);
        }
        super.setChecked(checked);
    }

    public final void setOnBindViewListener(CustomSwitchPreference$OnBindViewListener listener) {
        this.listener = listener;
    }

}
