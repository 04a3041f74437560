/*
 * Folder name field that manages the soft keyboard and ending the edit. showSoftInputFromWindow
 * makes it focusable, focuses it, asks the window to show the keyboard and remembers the activity.
 * Losing focus afterwards hides the keyboard again. A back key seen before the input method ends
 * the edit through the folder, so setFolder must be called first.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.EditText;

public class FolderEditText extends EditText {
    private Activity activity;
    private Folder mFolder;

    public FolderEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FolderEditText(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    @Override
    public final void onFocusChanged(boolean bl, int n, Rect rect) {
        // Hides the keyboard only after showSoftInputFromWindow has supplied an activity.
        if (!bl && this.activity != null) {
            this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        super.onFocusChanged(bl, n, rect);
    }

    @Override
    public final boolean onKeyPreIme(int n, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. The event still goes on to the default handling afterwards.
        if (keyEvent.getKeyCode() == 4) {
            this.mFolder.doneEditingFolderName();
        }
        return super.onKeyPreIme(n, keyEvent);
    }

    public void setFolder(Folder folder) {
        this.mFolder = folder;
    }

    public final void showSoftInputFromWindow(Activity activity) {
        this.activity = activity;
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
