package com.model.creative.launcher;

import java.text.Collator;
import java.util.Comparator;

import unnamed.PinyinHelper;

final class LauncherModel$19 implements Comparator {
    final Collator collator;
    public LauncherModel$19(Collator c) {
        collator = c;
    }

    @Override
    public int compare(Object a, Object b) {
        ItemInfo infoA = (ItemInfo) a;
        ItemInfo infoB = (ItemInfo) b;
        String prefixA;
        // A null title and a whitespace-only title both give the empty key, so such items tie on
        // the key and reach the componentName tie-break.
        if (infoA.title == null) {
            prefixA = "";
        } else {
            prefixA = infoA.title.toString().trim();
            if (prefixA.length() == 0) {
                prefixA = "";
            } else {
                // Titles not starting with a Latin letter are converted before comparing
                if (!prefixA.substring(0, 1).matches("[a-zA-Z]+")) {
                    PinyinHelper helper = PinyinHelper.getInstance();
                    prefixA = helper.toPinyin(prefixA);
                }
            }
        }
        // B is normalised the same way as A, so both keys are built by the same rules before the
        // Collator sees them.
        String prefixB;
        if (infoB.title == null) {
            prefixB = "";
        } else {
            prefixB = infoB.title.toString().trim();
            if (prefixB.length() != 0) {
                if (!prefixB.substring(0, 1).matches("[a-zA-Z]+")) {
                    PinyinHelper helper = PinyinHelper.getInstance();
                    prefixB = helper.toPinyin(prefixB);
                }
            } else {
                prefixB = "";
            }
        }
        int cmp = collator.compare(prefixA, prefixB);
        if (cmp != 0) return cmp;
        // Equal keys fall back to componentName order, so two items with the same title still get
        // a fixed order.
        return infoA.componentName.compareTo(infoB.componentName);
    }
}
