package com.model.creative.launcher.util;

import android.content.ComponentName;

import com.model.creative.launcher.compat.UserHandleCompat;

/**
 * An app activity of one user.
 */
public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandleCompat user;

    public ComponentKey(ComponentName componentName, UserHandleCompat user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) o;
        return componentName.equals(other.componentName) && java.util.Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(componentName, user);
    }
}
