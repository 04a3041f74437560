package com.liblauncher;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.model.creative.launcher.R;

import java.util.ArrayList;

import unnamed.ContextUtils;

/**
 * A screen with a toolbar above its content: the toolbar shows the screen's title and an up
 * arrow that closes the screen. Subclasses pick the toolbar colour (getToolbarBackgroundColor)
 * and the colour of its title and icons (setTitleIconColor).
 */
public class ToolbarActivity extends AppCompatActivity {
    private Toolbar mToolbar;

    public Toolbar getMToolbar() {
        return mToolbar;
    }

    /** The toolbar colour: the theme's toolbar_color, else its colorPrimary. */
    public int getToolbarBackgroundColor() {
        return ContextUtils.getAttrColor(this, R.attr.toolbar_color);
    }

    /** Colours the toolbar's title and its up arrow. */
    public void setTitleIconColor(int color) {
        if (mToolbar == null) {
            return;
        }
        mToolbar.setTitleTextColor(color);
        Drawable up = mToolbar.getNavigationIcon();
        if (up != null) {
            up.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        View view = getLayoutInflater().inflate(layoutResID, null);
        // A data-binding layout (root tagged "layout/...") stays the content's only child, as
        // DataBindingUtil.setContentView binds that child; such a screen draws its own bars.
        if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
            super.setContentView(view);
            return;
        }
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new Toolbar(this);
        mToolbar.setBackgroundColor(getToolbarBackgroundColor());
        mToolbar.setTitle(getTitle());
        mToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
        // A theme with its own action bar keeps it; the toolbar then only shows the title.
        if (getSupportActionBar() == null) {
            setSupportActionBar(mToolbar);
        }
        mToolbar.setNavigationOnClickListener(v -> navigationOnClick());
        // White, or black on a toolbar too light for white to read at 4.5:1.
        setTitleIconColor(ColorUtils.calculateLuminance(getToolbarBackgroundColor()) < 0.18 ? Color.WHITE : Color.BLACK);
    }

    /** The toolbar's back arrow: closes the screen. */
    public void navigationOnClick() {
        finish();
    }

    private final ArrayList<View> bottomPaddingViews = new ArrayList<>();

    /** Views that take the bottom inset as extra bottom padding; a page adds to this list. */
    public final ArrayList<View> getBottomPaddingViews() {
        return this.bottomPaddingViews;
    }

    private final ArrayList<View> topMarginViews = new ArrayList<>();

    /** Views that take the top inset as extra top margin; a page adds to this list. */
    public final ArrayList<View> getTopMarginViews() {
        return this.topMarginViews;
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
     * Pads view by the status bar height at the top, or gives that height to the top margin views
     * when there are some. With bottomInset, the navigation bar height goes to the bottom padding
     * views, or to view itself when there are none.
     */
    public void setupWindowInsets(View view, boolean bottomInset) {
        final int top = view.getPaddingTop();
        final int bottom = view.getPaddingBottom();
        final int[] viewBottoms = new int[this.bottomPaddingViews.size()];
        for (int i = 0; i < viewBottoms.length; i++) {
            viewBottoms[i] = this.bottomPaddingViews.get(i).getPaddingBottom();
        }
        final int[] viewTops = new int[this.topMarginViews.size()];
        for (int i = 0; i < viewTops.length; i++) {
            viewTops[i] = ((ViewGroup.MarginLayoutParams) this.topMarginViews.get(i).getLayoutParams()).topMargin;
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
            for (int i = 0; i < viewTops.length; i++) {
                View marginView = this.topMarginViews.get(i);
                ((ViewGroup.MarginLayoutParams) marginView.getLayoutParams()).topMargin = viewTops[i] + bars.top;
                marginView.requestLayout();
            }
            v.setPadding(v.getPaddingLeft(), viewTops.length == 0 ? top + bars.top : top, v.getPaddingRight(), viewBottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
