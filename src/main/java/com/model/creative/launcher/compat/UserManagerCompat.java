/*
 * Holds one lazily made UserManager, taken from the application context, and turns a profile into
 * its serial number by passing the wrapped UserHandle through.
 */
package com.model.creative.launcher.compat;

import android.content.Context;
import android.os.UserManager;

/**
 * Maps user profiles to the serial numbers stored in launcher.db.
 */
public class UserManagerCompat {
    private static UserManagerCompat sInstance;
    private final UserManager mUserManager;

    private UserManagerCompat(Context context) {
        mUserManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    public static synchronized UserManagerCompat getInstance(Context context) {
        if (sInstance == null) {
            // The application context keeps the shared instance from holding on to whichever
            // activity asked first.
            sInstance = new UserManagerCompat(context.getApplicationContext());
        }
        return sInstance;
    }

    public long getSerialNumberForUser(UserHandleCompat user) {
        return mUserManager.getSerialNumberForUser(user.getUser());
    }

}
