/*
 * Shows a dialog fragment with a palette of preset colours and a row of recently chosen colours,
 * and reports the colour the user taps. open() fills the fields directly and shows the dialog;
 * onCreate reads the layout arguments, any saved state and the recent list from default shared
 * preferences; onCreateDialog inflates the view and draws both palettes with this object as their
 * listener. A tap comes back through onColorSelected, which saves the new recent list, notifies
 * the callback and any target fragment, then dismisses.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.tortadex.ui.ColorPickerPalette;

public class ColorPickerDialog extends DialogFragment implements ColorSelectedListener {
    public ProgressBar progressBar;
    public ColorPickerPalette colorPalette;
    public ColorPickerPalette recentPalette;
    public TextView recentLabel;
    public TextView presetLabel;
    public ColorSelectedListener callback;
    /**
     * Preset colours to draw; null until open() sets it or onCreate restores it, and while null
     * the preset palette is not drawn.
     */
    public int[] colors = null;
    public int selectedColor;
    /** Whether the custom colour picker shows its alpha slider. */
    public boolean alphaSliderVisible;
    /**
     * Colours read back from preferences in onCreate, at most four; empty rather than null when
     * nothing is stored.
     */
    public int[] recentColors = null;
    public boolean showRecent = true;
    public static final int[] PRESET_COLORS = {
            Color.WHITE, -10453621, -14273992,
            -16119286, -769226, -1499549, -6543440,
            -10011977, -12627531, -14575885, -16537100,
            -16728876, -16738680, -11751600, -7617718, -5317, -16121, -26624, -43230
    };

    /**
     * Palette layout values, copied from the fragment arguments in onCreate.
     */
    public int columns;
    public int size;

    /** Opens the picker over the activity with the preset colours, the current one selected. */
    public static ColorPickerDialog open(Activity activity, int selectedColor, ColorSelectedListener callback) {
        ColorPickerDialog dialog = new ColorPickerDialog();
        Bundle arguments = new Bundle();
        // Layout values go in the arguments so the framework keeps them across recreation, whereas
        // colors and selectedColor are kept by onSaveInstanceState.
        arguments.putInt("columns", 5);
        arguments.putInt("size", 2);
        dialog.setArguments(arguments);
        dialog.colors = PRESET_COLORS;
        dialog.selectedColor = selectedColor;
        dialog.callback = callback;
        dialog.show(activity.getFragmentManager(), "color_picker");
        return dialog;
    }

    @Override
    public final void onColorSelected(int color) {
        // The palette is redrawn only when the colour changes, so that it marks the new selection.
        if (color != this.selectedColor) {
            this.selectedColor = color;
            this.colorPalette.drawPalette(color, this.colors);
        }
        // The chosen color goes first, followed by the previously stored recent colors
        StringBuilder colorText = new StringBuilder();
        // Rebuilding from the four channels gives back the same packed int, so each entry is the
        // colour's signed decimal value.
        colorText.append(Color.argb(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)));
        // Example: stored recents A,B,C,D and a tap on E give "E,A,B,C,D"; the next onCreate keeps
        // only E,A,B,C.
        for (int i = 0; i < this.recentColors.length; i++) {
            int c  = this.recentColors[i];
            colorText.append(",").append(c);
            if(i>3) break;
        }
        Activity activity = this.getActivity();
        // With no attached activity the list is not saved, but both listeners are still notified
        // and the dialog is still dismissed.
        if(activity!=null) {
            PreferenceManager.getDefaultSharedPreferences(activity)
                    .edit()
                    .putString("colorpickeropt.recent_colors", colorText.toString())
                    .apply();
        }
        if (this.callback != null) {
            this.callback.onColorSelected(color);
        }
        // Runs in addition to the callback, so the callback and the target fragment both receive
        // the colour when both are present.
        if (this.getTargetFragment() instanceof ColorSelectedListener) {
            ((ColorSelectedListener) this.getTargetFragment()).onColorSelected(color);
        }
        this.dismiss();
    }

    /** The custom colour picker over the palette (ViewClickRouter kind 7). */
    public void showCustomColorDialog() {
        new ViewClickRouter(7, this.colorPalette).onClick(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.getArguments().getInt("title_id");
            this.columns = this.getArguments().getInt("columns");
            this.size = this.getArguments().getInt("size");
        }
        if (savedInstanceState != null) {
            this.colors = savedInstanceState.getIntArray("colors");
            // Read back as a boxed Integer that was written with putSerializable and then unboxed
            // by the cast.
            this.selectedColor = (int) savedInstanceState.getSerializable("selected_color");
        }
        // Needs an attached activity, because it passes getActivity() to the preference lookup.
        String recentColorsString = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("colorpickeropt.recent_colors", null);
        if (!TextUtils.isEmpty(recentColorsString)) {
            String[] colors = recentColorsString.split(",");
            // At most the first four stored entries are kept, whatever the string holds.
            this.recentColors = new int[Math.min(4, colors.length)];
            for (int i = 0; i < this.recentColors.length; i++) {
                try {
                    this.recentColors[i] = Integer.parseInt(colors[i]);
                } catch (Exception e) {
                    // An entry that does not parse as an int is shown as red instead of failing
                    // the whole list.
                    this.recentColors[i] = Color.RED;
                }

            }
        } else {
            this.recentColors = new int[0];
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = this.getActivity();
        View view = LayoutInflater.from(this.getActivity()).inflate(2131558870, null);
        this.progressBar = view.findViewById(android.R.id.progress);
        this.colorPalette = view.findViewById(R.id.color_palette);
        this.recentPalette = view.findViewById(R.id.recent_palette);
        this.recentLabel = view.findViewById(R.id.recent_label);
        this.presetLabel = view.findViewById(R.id.preset_label);
        // Both palettes get the same size and column count and send taps back to onColorSelected.
        this.colorPalette.init(this.size, this.columns, this);
        this.recentPalette.init(this.size, this.columns, this);
        this.colorPalette.setShowOverflow(false);
        this.recentPalette.setShowOverflow(false);
        this.colorPalette.colorSelectedListener = this;
        // The progress bar is hidden and the presets are shown only when colours are present;
        // otherwise the progress view stays up.
        if ((this.colors != null) && (this.progressBar != null)) {
            this.progressBar.setVisibility(View.GONE);
            if ((this.colorPalette != null) && (this.colors != null)) {
                this.colorPalette.drawPalette(this.selectedColor, this.colors);
            }
            this.colorPalette.setVisibility(View.VISIBLE);
            this.presetLabel.setVisibility(View.VISIBLE);
        }

        // The recent row and its label stay in their layout state unless there is at least one
        // recent colour.
        if ((this.recentColors != null) && (this.recentColors.length > 0) && (this.recentPalette != null)) {
            this.recentPalette.setVisibility(View.VISIBLE);
            this.recentLabel.setVisibility(View.VISIBLE);
            this.recentPalette.drawPalette(this.selectedColor, this.recentColors);
        }
        return new AlertDialog.Builder(activity).setView(view).create();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray("colors", this.colors);
        // Stored as Serializable so that onCreate's cast reads it back as an Integer.
        outState.putSerializable("selected_color", this.selectedColor);
    }
}
