package com.model.creative.launcher;

import java.util.Comparator;

/**
 * Oldest first: a smaller firstInstallTime sorts earlier, and equal times compare as 0.
 */
final class LauncherModel$21 implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        ItemInfo infoA = (ItemInfo) a;
        ItemInfo infoB = (ItemInfo) b;
        if (infoA.firstInstallTime > infoB.firstInstallTime) {
            return 1;
        } else {
            return infoA.firstInstallTime < infoB.firstInstallTime ? -1 : 0;
        }
    }

    public LauncherModel$21() {}
}
