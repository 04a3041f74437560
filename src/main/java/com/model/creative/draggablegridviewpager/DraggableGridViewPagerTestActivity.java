package com.model.creative.draggablegridviewpager;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The screen where the user orders the drawer apps by hand. The apps as ordered are kept in
 * newSortApps; those the user moved in changedSortApps. Leaving the screen answers RESULT_OK
 * when anything moved.
 */
public class DraggableGridViewPagerTestActivity extends Activity {
    public final ArrayList newSortApps = new ArrayList();
    public final ArrayList changedSortApps = new ArrayList();
    public com.model.creative.launcher.data.DrawerResortManager resortManager;
    /** The apps of the grid (AppGridAdapter), in their order; its dark mode and the icon of an app without one. */
    public ArrayList apps;
    public boolean darkMode;
    public Drawable defaultIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        setResult(changedSortApps.isEmpty() ? RESULT_CANCELED : RESULT_OK);
        super.finish();
    }
}
