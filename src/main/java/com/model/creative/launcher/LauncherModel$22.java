package com.model.creative.launcher;

import java.util.Comparator;

// Orders apps by their color value; non-app items go first
final class LauncherModel$22 implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        ItemInfo infoA = (ItemInfo) a;
        ItemInfo infoB = (ItemInfo) b;
        if (infoA instanceof AppInfo) {
            if (infoB instanceof AppInfo) {
                int colorA = ((AppInfo) infoA).colorhsb;
                int colorB = ((AppInfo) infoB).colorhsb;
                // The values are compared directly rather than subtracted, so two large values of
                // opposite sign cannot overflow.
                return colorA > colorB ? 1 : (colorA < colorB ? -1 : 0);
            }
            return 1;
        }
        // Two non-app items compare equal, so a stable sort keeps their order.
        return infoB instanceof AppInfo ? -1 : 0;
    }

    public LauncherModel$22() {}
}
