package unnamed;

import android.content.Intent;

import androidx.core.provider.FontsContractCompat;

import com.welrovan.theme.store.ThemeApplyActivity;

/**
 * Work for a list position chosen by kind. Kind 1: a font request failed
 * (MultiHolder.onTypefaceResult): the holder's font callback, if still set, hears the reason code
 * given as the position. Kind 3: the theme detail screen applies the installed theme package it
 * shows (a launcher theme or icon pack app), then ends its apply.
 */
public final class PositionRunnable implements Runnable {
    private final Object target;
    private final int position;
    private final int kind;

    public PositionRunnable(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            Object callback = ((TaggedHolder) this.target).target;
            if (callback != null) {
                ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRequestFailed(this.position);
            }
        }
        if (this.kind == 3) {
            ThemeApplyActivity activity = (ThemeApplyActivity) this.target;
            ThemeItem theme = activity.themeItem;
            theme.applied = true;
            activity.sendBroadcast(new Intent(activity.getPackageName() + ".ACTION_APPLY_THEME")
                    .setPackage(activity.getPackageName())
                    .putExtra("EXTRA_THEME_PKG", theme.packageName)
                    .putExtra("EXTRA_THEME_NAME", theme.themeName)
                    .putExtra("position", this.position));
            activity.finishApply();
        }
    }
}
