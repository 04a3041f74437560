package com.liblauncher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

/**
 * Base of the app's full-screen pages. Once the content is set up, the system bar insets are
 * applied: the top inset to the content view, and the bottom inset either to the content view or,
 * when a page lists them, to its bottom padding views.
 */
public class ToolbarActivity extends AppCompatActivity {
    private final ArrayList<View> bottomPaddingViews = new ArrayList<>();

    /** Views that take the bottom inset as extra bottom padding; a page adds to this list. */
    public final ArrayList<View> getBottomPaddingViews() {
        return this.bottomPaddingViews;
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            setupWindowInsets(content.getChildAt(0), false);
        }
    }

    /**
     * Pads view by the status bar height at the top. With bottomInset, the navigation bar height
     * goes to the bottom padding views, or to view itself when there are none.
     */
    public void setupWindowInsets(View view, boolean bottomInset) {
        final int top = view.getPaddingTop();
        final int bottom = view.getPaddingBottom();
        final int[] viewBottoms = new int[this.bottomPaddingViews.size()];
        for (int i = 0; i < viewBottoms.length; i++) {
            viewBottoms[i] = this.bottomPaddingViews.get(i).getPaddingBottom();
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            int viewBottom = bottom;
            if (bottomInset) {
                if (viewBottoms.length == 0) {
                    viewBottom += bars.bottom;
                }
                for (int i = 0; i < viewBottoms.length; i++) {
                    View paddingView = this.bottomPaddingViews.get(i);
                    paddingView.setPadding(paddingView.getPaddingLeft(), paddingView.getPaddingTop(),
                            paddingView.getPaddingRight(), viewBottoms[i] + bars.bottom);
                }
            }
            v.setPadding(v.getPaddingLeft(), top + bars.top, v.getPaddingRight(), viewBottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
