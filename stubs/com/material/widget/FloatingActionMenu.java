package com.material.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import unnamed.MenuIconAnimation;

/*
 * Stand-in for the floating action menu of a material widget library that no registry here
 * serves: lets ViewClickRouter case 10 compile; nothing of the app runs it. A group whose menu
 * button opens and closes its other children.
 */
public class FloatingActionMenu extends ViewGroup {
    public boolean opened;
    public int itemAnimationDelay = 50;
    public int animationDuration = 300;
    public int buttonCount;
    public View menuButton;
    public final MenuIconAnimation iconAnimation = new MenuIconAnimation();
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public FloatingActionMenu(Context context) {
        super(context);
    }

    /** Hides the items again. */
    public void close() {
        this.opened = false;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != this.menuButton) {
                getChildAt(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
