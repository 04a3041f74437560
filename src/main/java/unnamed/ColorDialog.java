/*
 * Shows an editable colour in an AlertDialog and hands the result to colorListener when OK is
 * pressed. show() builds the whole view at once and reads showAlpha and showHex then, so the
 * setters only take effect if called before it. The sliders and the hex field each rewrite the
 * shared colour, the swatch and the other control. Each guards against being triggered by the
 * other's programmatic updates, so edits do not loop.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A colour dialog: a swatch of the colour and one slider for each of its channels (alpha only when
 * shown), and a hex field when shown. OK hands the colour to `colorListener`.
 */
public final class ColorDialog {
    public final Context context;
    public ColorPickListener colorListener;
    private int color;
    private boolean showAlpha;
    private boolean showHex = true;

    public ColorDialog(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    public void setShowAlpha(boolean showAlpha) {
        this.showAlpha = showAlpha;
    }

    public void setShowHex(boolean showHex) {
        this.showHex = showHex;
    }

    public void show() {
        final LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, which also sizes the swatch: at density 2, pad is 32 px and the swatch
        // is 96 px tall.
        int pad = (int) (16 * this.context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        final View swatch = new View(this.context);
        swatch.setBackgroundColor(this.color);
        layout.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
        final EditText hex = new EditText(this.context);
        hex.setSingleLine(true);
        // alpha, red, green, blue: the shift of each channel in the colour
        final int[] shifts = {24, 16, 8, 0};
        final SeekBar[] bars = new SeekBar[4];
        for (int i = 0; i < 4; i++) {
            SeekBar bar = new SeekBar(this.context);
            bar.setMax(255);
            // Reads one channel into its slider: for 0x80FF0000, the alpha bar (shift 24) starts
            // at 128 and the red bar at 255.
            bar.setProgress((this.color >>> shifts[i]) & 0xff);
            bars[i] = bar;
            // The alpha bar is always created and listened to, so bars[i] stays aligned with
            // shifts[i], but it is only placed in the layout when alpha is shown.
            if (i > 0 || this.showAlpha) {
                layout.addView(bar);
            }
        }
        // With alpha hidden, the colour is made opaque here, so OK never returns a translucent
        // colour even if the starting one was.
        if (!this.showAlpha) {
            this.color |= 0xff000000;
        }
        SeekBar.OnSeekBarChangeListener barListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores progress set by the hex field, which would otherwise rebuild the colour
                // and overwrite the text being typed.
                if (!fromUser) {
                    return;
                }
                int c = 0;
                for (int i = 0; i < 4; i++) {
                    // Alpha counts as 0xff while hidden: red 255, green 0, blue 0 gives
                    // 0xFFFF0000.
                    c |= (i == 0 && !ColorDialog.this.showAlpha ? 0xff : bars[i].getProgress()) << shifts[i];
                }
                ColorDialog.this.color = c;
                swatch.setBackgroundColor(c);
                hex.setText(String.format("%08X", c));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (SeekBar bar : bars) {
            bar.setOnSeekBarChangeListener(barListener);
        }
        if (this.showHex) {
            hex.setText(String.format("%08X", this.color));
            hex.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text written by the sliders arrives while the field lacks focus and is
                    // ignored, so it is not parsed back into the bars.
                    if (!hex.hasFocus()) {
                        return;
                    }
                    try {
                        // Six digits parse as opaque and eight as AARRGGBB. A partial entry
                        // throws, so "80FF0000" with alpha hidden becomes 0xFFFF0000.
                        int c = Color.parseColor("#" + s);
                        if (!ColorDialog.this.showAlpha) {
                            c |= 0xff000000;
                        }
                        ColorDialog.this.color = c;
                        swatch.setBackgroundColor(c);
                        for (int i = 0; i < 4; i++) {
                            // These calls are not from the user, so the bar listener returns at
                            // once.
                            bars[i].setProgress((c >>> shifts[i]) & 0xff);
                        }
                    } catch (IllegalArgumentException notAColour) {
                        // kept until the field holds a whole colour
                    }
                }
            });
            layout.addView(hex);
        }
        new AlertDialog.Builder(this.context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The colour is read when OK is pressed; with no listener set, OK only closes
                    // the dialog.
                    if (this.colorListener != null) {
                        this.colorListener.applyColor(this.color);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
