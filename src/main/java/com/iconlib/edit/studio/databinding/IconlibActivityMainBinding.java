package com.iconlib.edit.studio.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Views of the icon studio's editor screen: the app list panel, shown first, and the editor panel
 * over it, shown once an app is chosen.
 */
public final class IconlibActivityMainBinding {
    public final FrameLayout root;
    public final FrameLayout appListPanel;
    public final FrameLayout editorPanel;
    /** The edited icon's preview, in the editor panel. */
    public final ImageView previewImage;

    private IconlibActivityMainBinding(Context context) {
        this.root = new FrameLayout(context);
        this.appListPanel = new FrameLayout(context);
        this.editorPanel = new FrameLayout(context);
        this.editorPanel.setVisibility(View.GONE);
        this.previewImage = new ImageView(context);
        this.editorPanel.addView(this.previewImage);
        this.root.addView(this.appListPanel);
        this.root.addView(this.editorPanel);
    }

    public static IconlibActivityMainBinding inflate(Context context) {
        return new IconlibActivityMainBinding(context);
    }
}
