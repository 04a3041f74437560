package com.model.creative.launcher;

import android.preference.Preference;

/**
 * Change listener of the drawer settings: mode 1 the background style, 2 the swipe switch, 3 the
 * transition animation. Each accepts the new value, which the preference then stores.
 */
final class AppsCustomizeTabHost$4 implements Preference.OnPreferenceChangeListener {
    final Object owner;
    public final int mode;

    public AppsCustomizeTabHost$4(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }
}
