/*
 * Stores one hidden app as a flattened component name and an int user handle, which Gson reads and
 * writes under the keys "cn" and "user". It checks launcher AppInfo and ShortcutInfo entries
 * against itself by comparing flattened component strings and the user's hashCode, where a null
 * user counts as 0. Package and class names are not stored; each getter parses them again from the
 * saved string.
 */
package com.model.creative.launcher.hideapps;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.compat.UserHandleCompat;

@Keep
public class App {

    @SerializedName("cn")
    private String componentName;

    @SerializedName("user")
    private int userHandle;

    public App() {

    }

    public App(AppInfo appInfo) {
        ComponentName component = appInfo.componentName;
        UserHandleCompat user = appInfo.user;

        if (component != null) {
            this.componentName = component.flattenToString();
        }

        // A null user is stored as 0, and both equal methods map a null user to 0 the same way, so
        // the stored record and a later lookup still agree.
        this.userHandle = user != null ? user.hashCode() : 0;
    }

    public boolean equal(AppInfo appInfo) {
        if (appInfo == null) {
            return false;
        }

        final ComponentName component = appInfo.componentName;
        final UserHandleCompat user = appInfo.user;


        // A null component never matches, even when the stored componentName is also null.
        return (component != null && TextUtils.equals(component.flattenToString(), getComponentName()))
                && ((user != null ? user.hashCode() : 0 ) == getUserHandle());
    }

    public boolean equal(ShortcutInfo info) {
        if (info == null) {
            return false;
        }
        final Intent intent = info.intent;

        if (intent == null) {
            return false;
        }

        // The component comes from the shortcut's intent, so a shortcut whose intent names no
        // component never matches.
        final ComponentName component = intent.getComponent();
        final UserHandleCompat user = info.user;

        return component != null
                && TextUtils.equals(component.flattenToString(), getComponentName())
                && ((user != null ? user.hashCode() : 0 ) == getUserHandle());
    }
    public String getClassName() {
        if (TextUtils.isEmpty(componentName)) {
            return "";
        }

        // The string is parsed on every call; if it is not in the form flattenToString writes,
        // unflatten gives null and the method returns "".
        final ComponentName component = ComponentName.unflattenFromString(componentName);
        if (component != null) {
            return component.getClassName();
        }
        return "";
    }

    public String getComponentName() {
        return componentName;
    }

    public String getPackageName() {
        if (TextUtils.isEmpty(componentName)) {
            return "";
        }

        final ComponentName component = ComponentName.unflattenFromString(componentName);
        if (component != null) {
            return component.getPackageName();
        }
        return "";
    }

    public int getUserHandle() {
        return userHandle;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setUserHandle(int userHandle) {
        this.userHandle = userHandle;
    }

}
