package com.welrovan.editlib;

import android.app.Activity;
import android.content.Context;

public class EditInfoActivity extends Activity {
    /** The application context, given by the application at start. */
    public static Context context;

    public static void setContext(Context context) {
        EditInfoActivity.context = context.getApplicationContext();
    }
}
