/*
 * Orders shortcuts by ascending id, using the difference of the two ids cast to int.
 */
package com.model.creative.launcher;

import java.util.Comparator;

final class Launcher$124 implements Comparator<ShortcutInfo> {
    public Launcher$124() {
    }

    @Override
    public final int compare(ShortcutInfo lhs, ShortcutInfo rhs) {
        return (int) (lhs.id - rhs.id);
    }
}
