package unnamed;

import android.app.Dialog;
import android.view.View;

import com.tortadex.colorpicker.ColorPickerLayout;

/**
 * A button of a dialog the colour palette opens. Kind 3, the custom colour picker's OK: the colour
 * set on the picker layout becomes the palette dialog's choice, and the picker closes.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final ColorPickerDialog paletteDialog;
    public final ColorPickerLayout layout;
    public final Dialog dialog;
    public final int kind;

    public DialogButtonListener(ColorPickerDialog paletteDialog, ColorPickerLayout layout, Dialog dialog, int kind) {
        this.paletteDialog = paletteDialog;
        this.layout = layout;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.paletteDialog.onColorSelected(this.layout.getColor());
    }
}
