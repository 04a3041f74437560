/*
 * Both constructors store the int in mode and in kind, so one value drives both onClick methods.
 * The Activity constructor leaves fragment null and the fragment constructor leaves activity null,
 * so the dialog handler relies on the activity and the view handler on the fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.R;
import com.model.creative.launcher.util.FileUtil;
import com.model.creative.launcher.util.UIUtil;
import com.tortadex.ui.ColorPickerPalette;

/**
 * Dialog button handler whose mode selects backup, overlay permission, or the permission settings
 * screen; as a view click listener, the buttons of ThemeShapeFragment, where the kind picks the
 * action and every kind other than 0 acts as back.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener, View.OnClickListener {

    public final int mode;
    public final Activity activity;
    public final int kind;
    public final ThemeShapeFragment fragment;

    public DialogClickListener(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
        this.kind = i;
        this.fragment = null;
    }

    public DialogClickListener(ThemeShapeFragment themeShapeFragment, int i) {
        this.kind = i;
        this.fragment = themeShapeFragment;
        this.mode = i;
        this.activity = null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                // With no decor view the backup is skipped and the dialog is simply dismissed.
                View decorView = ((Dialog) dialogInterface).getWindow().getDecorView();
                if (decorView != null) {
                    EditText editText = (EditText) decorView.findViewById(R.id.editText);
                    // An empty name shows a toast and returns without dismissing, so the dialog
                    // stays open for another entry.
                    if (TextUtils.isEmpty("" + editText.getText())) {
                        Toast.makeText(activity, activity.getString(2131953285), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // If the backup throws, an error toast shows and the directory for that name
                    // is deleted; e.g. the name home removes basePath/backups/home.
                    try {
                        UIUtil.backupData(activity, "" + editText.getText());
                    } catch (Exception e) {
                        Toast.makeText(activity, activity.getString(2131953284), Toast.LENGTH_SHORT).show();
                        UIUtil.deleteDirectory(FileUtil.getBasePath().concat("/backups") + "/" + editText.getText());
                    }
                }
                dialogInterface.dismiss();
                return;
            case 1:
                CheckBoxPreference missedCallCountPref = LauncherSetting.mMissedCallCount;
                try {
                    // The package: URI targets this app's own overlay entry, and request code 2112
                    // identifies the result when it returns. If starting the activity throws, a
                    // long toast shows; the dialog is dismissed either way.
                    activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), 2112);
                } catch (Exception e) {
                    Toast.makeText(activity, 2131952375, Toast.LENGTH_LONG).show();
                }
                dialogInterface.dismiss();
                return;
            default:
                // Any mode other than 0 or 1 delegates to the settings helper, which is given the
                // dialog.
                LauncherSetting.openPermissionSettings(activity, dialogInterface);
                return;
        }
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // Kind 0 opens a four-column colour picker preset with the fixed colour list and
                // no selection.
                ColorPickerDialog dialog = new ColorPickerDialog();
                dialog.setStyle(2132018246, 2132018246);
                Bundle bundle = new Bundle();
                bundle.putInt("title_id", 2131952079);
                bundle.putInt("columns", 4);
                bundle.putInt("size", 0);
                dialog.setArguments(bundle);
                int[] colors = ColorPickerDialog.PRESET_COLORS;
                // Colours and selection are reset only when they differ from the preset or a
                // colour is selected; the palette is redrawn only if it already exists.
                if (dialog.colors != colors || dialog.selectedColor != -1) {
                    dialog.colors = colors;
                    dialog.selectedColor = -1;
                    ColorPickerPalette palette = dialog.colorPalette;
                    if (palette != null) {
                        palette.drawPalette(-1, colors);
                    }
                }
                dialog.show(this.fragment.requireActivity().getFragmentManager(), "colorDialog");
                dialog.callback = new ColorPickerCallbackAdapter(this.fragment);
                return;
            }
            default:
                // Every kind other than 0 acts as the activity's back press.
                this.fragment.requireActivity().onBackPressed();
                return;
        }
    }
}
