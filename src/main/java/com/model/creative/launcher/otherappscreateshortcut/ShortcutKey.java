package com.model.creative.launcher.otherappscreateshortcut;

import android.content.ComponentName;

import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.util.ComponentKey;

/**
 * A deep shortcut of an app: the app's package with the shortcut id as class name, and its user.
 */
public class ShortcutKey extends ComponentKey {
    public ShortcutKey(ComponentName componentName, UserHandleCompat user) {
        super(componentName, user);
    }

    public String getId() {
        return componentName.getClassName();
    }
}
