package com.welrovan.editlib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public class EditInfoActivity extends Activity {
    /** The application context, given by the application at start. */
    public static Context context;

    public static void setContext(Context context) {
        EditInfoActivity.context = context.getApplicationContext();
    }

    /**
     * Opens the editor of a desktop item's label and icon: the item's id and title, its own icon
     * and the icon to edit (the theme's when there is one), and the app it starts.
     */
    public static void startActivity(Context context, long itemId, String title, Bitmap icon, Bitmap editIcon,
            ComponentName componentName, boolean fromWorkspace, String packageName, boolean isShortcut) {
        Intent intent = new Intent(context, EditInfoActivity.class);
        intent.putExtra("item_id", itemId);
        intent.putExtra("title", title);
        intent.putExtra("icon", icon);
        intent.putExtra("edit_icon", editIcon);
        intent.putExtra("component_name", componentName);
        intent.putExtra("from_workspace", fromWorkspace);
        intent.putExtra("package_name", packageName);
        intent.putExtra("is_shortcut", isShortcut);
        context.startActivity(intent);
    }
}
