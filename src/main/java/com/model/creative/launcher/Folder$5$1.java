package com.model.creative.launcher;

import android.os.Handler;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.View;

import com.model.creative.launcher.setting.data.SettingData;

import java.util.Objects;

import androidx.core.graphics.ColorUtils;

/**
 * Preference change listener selected by kind. Each case casts the owner to a different type, so
 * kind and owner must match.
 */
final class Folder$5$1
implements Preference.OnPreferenceChangeListener {
    public final int kind;
    final Object owner;

    public Folder$5$1(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    /**
     * The folder label colour that stands out on a folder colour: white or black, whichever has
     * the higher contrast against the colour made opaque.
     */
    static int labelColorOn(int folderColor) {
        int opaque = ColorUtils.setAlphaComponent(folderColor, 255);
        float whiteContrast = (float) ColorUtils.calculateContrast(-1, opaque);
        float blackContrast = (float) ColorUtils.calculateContrast(-16777216, opaque);
        return !(whiteContrast > blackContrast) ? -16777216 : -1;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object object) {
        int n = this.kind;
        Object object2 = this.owner;
        switch (n) {
            case 0: {
                View view = ((Folder$1) object2).owner;
                int folderBackgroundColor = SettingData.getFolderBackgroundColor(view.getContext());
                Integer integer = (Integer) object;
                // Settings are only written when the color actually changes.
                if (folderBackgroundColor != integer.intValue()) {
                    SettingData.setFolderBackgroundColor(view.getContext(), integer);
                    SettingData.setFolderPreviewBackgroundColor(view.getContext(), integer);
                    if (!Folder.IS_IOS_FOLDER) {
                        SettingData.setFolderIconLabelColor(view.getContext(), labelColorOn(integer));
                        Objects.toString(object);
                    }
                }
                return true;
            }
            case 1: {
                ABCDrawerPrefActivity activity = (ABCDrawerPrefActivity) ((AppsCustomizeTabHost$4) object2).owner;
                Integer integer = (Integer) object;
                SettingData.setDrawerIconBgColor(activity, integer);
                if (ABCDrawerPrefActivity.getIconBgPreference(activity) != null) {
                    ABCDrawerPrefActivity.getIconBgPreference(activity).setmPreviewColor(integer);
                    ABCDrawerPrefActivity.getIconBgPreference(activity).refreshPreviewColor();
                }
                return true;
            }
            case 2: {
                // The horizontal-only option is enabled only when the new value is exactly
                // "Horizontal".
                ABCDrawerPrefActivity.getHorizontalOnlyPreference((ABCDrawerPrefActivity) object2).setEnabled(object.toString().equals("Horizontal"));
                return true;
            }
            default: {
                AppsCustomizeTabHost$6 listener = (AppsCustomizeTabHost$6) object2;
                AppsCustomizeTabHost host = listener.owner;
                int drawerBgColor = SettingData.getDrawerBgColor(AppsCustomizeTabHost.getHostContext(host));
                Integer integer = (Integer) object;
                // Writes and schedules a refresh 200 ms later, either when the color differs or
                // when the previous style was not "Custom".
                if (drawerBgColor != integer.intValue() || !TextUtils.equals("Custom", listener.styleBefore)) {
                    SettingData.setDrawerBgColor(AppsCustomizeTabHost.getHostContext(host), integer);
                    new Handler().postDelayed(new Cling$1(2, this), 200L);
                }
                return true;
            }
        }
    }
}
