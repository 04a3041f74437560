package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A row of the pictures of posted notifications, added and removed by Launcher$55 (message 3001). */
public class NotificationCloneView extends LinearLayout {
    public NotificationCloneView(Context context) {
        super(context);
    }

    public void addNotificationCloneBitmap(Bitmap bitmap) {
        ImageView clone = new ImageView(getContext());
        clone.setImageBitmap(bitmap);
        addView(clone);
    }

    public void removeNotificationCloneBitmap(int index) {
        if (index >= 0 && index < getChildCount()) {
            removeViewAt(index);
        }
    }
}
