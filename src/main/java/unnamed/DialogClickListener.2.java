package unnamed;

import android.os.Bundle;
import android.view.View;

import com.tortadex.ui.ColorPickerPalette;

/**
 * One listener class serves several buttons; the kind picks the action, and every kind other than
 * 0 acts as back.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ThemeShapeFragment fragment;

    public DialogClickListener(ThemeShapeFragment themeShapeFragment, int i) {
        this.kind = i;
        this.fragment = themeShapeFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ColorPickerDialog dialog = new ColorPickerDialog();
                dialog.setStyle(2132018246, 2132018246);
                Bundle bundle = new Bundle();
                bundle.putInt("title_id", 2131952079);
                bundle.putInt("columns", 4);
                bundle.putInt("size", 0);
                dialog.setArguments(bundle);
                int[] colors = ColorPickerDialog.DEFAULT_COLORS;
                // The palette is redrawn only when the colors or the selection actually change,
                // and only once it exists.
                if (dialog.colors != colors || dialog.selectedColor != -1) {
                    dialog.colors = colors;
                    dialog.selectedColor = -1;
                    ColorPickerPalette palette = dialog.palette;
                    if (palette != null) {
                        palette.drawPalette(-1, colors);
                    }
                }
                // The callback is set after show(), so it has to be in place before the user can
                // pick a color.
                dialog.show(this.fragment.requireActivity().getFragmentManager(), "colorDialog");
                dialog.callback = new ColorPickerCallbackAdapter(this.fragment);
                return;
            }
            default:
                this.fragment.requireActivity().onBackPressed();
                return;
        }
    }
}
