/*
 * Shared change listener for several preferences, where kind picks both the setting written and
 * the type that owner must be. Kind 0 handles the folder background colour, 1 the drawer icon
 * background, 2 the orientation-dependent preference, and any other kind the drawer background.
 * Each branch casts owner, so a kind paired with the wrong owner throws ClassCastException.
 */
package com.model.creative.launcher;

import android.os.Handler;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.View;

import com.model.creative.launcher.setting.data.SettingData;

import java.util.Objects;

import androidx.core.graphics.ColorUtils;

final class Folder$5$1
implements Preference.OnPreferenceChangeListener {
    public final int kind;
    /**
     * Its type depends on kind: Folder$1 for 0, AppsCustomizeTabHost$4 for 1,
     * ABCDrawerPrefActivity for 2, AppsCustomizeTabHost$6 otherwise.
     */
    final Object owner;

    public Folder$5$1(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The folder label colour that stands out on a folder colour: white or black, whichever has
     * the higher contrast against the colour made opaque.
     */
    static int labelColorOn(int folderColor) {
        // Alpha is forced to 255 because calculateContrast requires an opaque background and
        // rejects a translucent one.
        int opaque = ColorUtils.setAlphaComponent(folderColor, 255);
        float whiteContrast = (float) ColorUtils.calculateContrast(-1, opaque);
        float blackContrast = (float) ColorUtils.calculateContrast(-16777216, opaque);
        // Ties go to black, since white wins only on strictly higher contrast.
        return !(whiteContrast > blackContrast) ? -16777216 : -1;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                View view = ((Folder$1) owner).owner;
                int folderBackgroundColor = SettingData.getFolderBackgroundColor(view.getContext());
                Integer color = (Integer) newValue;
                // Writes only when the colour differs from the stored one. The preview background
                // gets the same colour, and outside the iOS-style folder the label colour is
                // recomputed for contrast.
                if (folderBackgroundColor != color.intValue()) {
                    SettingData.setFolderBackgroundColor(view.getContext(), color);
                    SettingData.setFolderPreviewBackgroundColor(view.getContext(), color);
                    if (!Folder.IS_IOS_FOLDER) {
                        SettingData.setFolderIconLabelColor(view.getContext(), labelColorOn(color));
                        Objects.toString(newValue);
                    }
                }
                return true;
            }
            case 1: {
                ABCDrawerPrefActivity activity = (ABCDrawerPrefActivity) ((AppsCustomizeTabHost$4) owner).owner;
                Integer color = (Integer) newValue;
                SettingData.setDrawerIconBgColor(activity, color);
                if (ABCDrawerPrefActivity.getIconBgPreference(activity) != null) {
                    ABCDrawerPrefActivity.getIconBgPreference(activity).setmPreviewColor(color);
                    ABCDrawerPrefActivity.getIconBgPreference(activity).refreshPreviewColor();
                }
                return true;
            }
            case 2: {
                // Enables the dependent preference only when the new value's text is exactly
                // Horizontal.
                ABCDrawerPrefActivity.getHorizontalOnlyPreference((ABCDrawerPrefActivity) owner).setEnabled(newValue.toString().equals("Horizontal"));
                return true;
            }
            default: {
                AppsCustomizeTabHost$6 listener = (AppsCustomizeTabHost$6) owner;
                AppsCustomizeTabHost host = listener.owner;
                int drawerBgColor = SettingData.getDrawerBgColor(AppsCustomizeTabHost.getHostContext(host));
                Integer color = (Integer) newValue;
                // Also writes an unchanged colour when the previous style was not Custom. A
                // follow-up is then posted 200 ms later on a new Handler, which needs a thread
                // with a Looper.
                if (drawerBgColor != color.intValue() || !TextUtils.equals("Custom", listener.styleBefore)) {
                    SettingData.setDrawerBgColor(AppsCustomizeTabHost.getHostContext(host), color);
                    new Handler().postDelayed(new Cling$1(2, this), 200L);
                }
                return true;
            }
        }
    }
}
