package com.android.customization.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.android.wallpaper.picker.SectionView;
import com.model.creative.launcher.R;

/**
 * The view of a picker section that lists its options by name (icon packs, icon backs, strokes,
 * decorations, launcher colours): its title above the names.
 */
public final class OptionsSectionView extends SectionView {
    public OptionsSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A view titled with the given string, listing the options' names. */
    public static OptionsSectionView create(Context context, int titleRes, java.util.List<?> options) {
        OptionsSectionView view = (OptionsSectionView) android.view.LayoutInflater.from(context).inflate(R.layout.section_options, null);
        view.setTitle(context.getString(titleRes));
        ((TextView) view.findViewById(R.id.title_text)).setText(titleRes);
        for (Object option : options) {
            TextView name = new TextView(context);
            name.setText(String.valueOf(option));
            view.addView(name);
        }
        return view;
    }
}
