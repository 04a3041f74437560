package com.liblauncher.launcherguide;

import android.content.Context;
import android.content.Intent;

/**
 * Lets the user choose the home app again: drops this app's own preferred-home choice, then asks
 * for the home screen, so the system shows its home chooser.
 */
public final class HomeReset {
    private HomeReset() {
    }

    public static void reset(Context context) {
        context.getPackageManager().clearPackagePreferredActivities(context.getPackageName());
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(home);
    }
}
