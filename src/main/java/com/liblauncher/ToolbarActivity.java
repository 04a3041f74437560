package com.liblauncher;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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

    /** The toolbar colour: the theme's colorPrimary. */
    public int getToolbarBackgroundColor() {
        TypedArray a = obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        int color = a.getColor(0, Color.WHITE);
        a.recycle();
        return color;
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
        setContentView(getLayoutInflater().inflate(layoutResID, null));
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
        mToolbar.setNavigationOnClickListener(v -> finish());
        setTitleIconColor(Color.BLACK);
    }
}
