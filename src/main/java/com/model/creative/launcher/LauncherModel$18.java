package com.model.creative.launcher;

import java.text.Collator;
import java.util.Comparator;

final class LauncherModel$18 implements Comparator {
    final Collator collator;

    public LauncherModel$18(Collator collator) {
        this.collator = collator;
    }

    @Override
    public int compare(Object a, Object b) {
        ShortcutInfo infoA = (ShortcutInfo) a;
        ShortcutInfo infoB = (ShortcutInfo) b;
        CharSequence titleA = infoA.title;
        // Two null titles compare equal, while a null title on A alone puts A after B.
        if (titleA == null) return infoB.title == null ? 0 : 1;
        CharSequence titleB = infoB.title;
        if (titleB == null) return -1;
        String strA = titleA.toString().trim();
        String strB = titleB.toString().trim();
        int cmp = collator.compare(strA, strB);
        // Equal titles fall back to the intent components. If that lookup throws, for example on a
        // null intent, the items count as equal, because cmp is 0 here.
        if (cmp != 0) return cmp;
        try {
            return infoA.intent.getComponent().compareTo(infoB.intent.getComponent());
        } catch (Exception e) {
            return cmp;
        }
    }
}
