/*
 * Wraps the platform UserHandle so launcher code can pass and compare profiles; equality, hash and
 * text all come from the wrapped handle, so two wrappers of one profile are equal and can key a
 * map.
 */
package com.model.creative.launcher.compat;

import android.os.Process;
import android.os.UserHandle;

/**
 * A user profile, wrapping the platform UserHandle.
 */
public class UserHandleCompat {
    private final UserHandle mUser;

    private UserHandleCompat(UserHandle user) {
        mUser = user;
    }

    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat(Process.myUserHandle());
    }

    public static UserHandleCompat fromUser(UserHandle user) {
        // Null in, null out, so a wrapper never holds a null handle.
        return user == null ? null : new UserHandleCompat(user);
    }

    public UserHandle getUser() {
        return mUser;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserHandleCompat && mUser.equals(((UserHandleCompat) other).mUser);
    }

    @Override
    public int hashCode() {
        return mUser.hashCode();
    }

    @Override
    public String toString() {
        return mUser.toString();
    }
}
