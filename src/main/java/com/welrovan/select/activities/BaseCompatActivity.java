/*
 * Base activity that applies the app theme before creation. After creation it overlays a header
 * layout on the content and takes the toolbar looked up after that as the support action bar, with
 * a tinted up icon. It also hands the content view and the toolbar's minimum height to an insets
 * listener on the decor view. Subclasses that override onCreate or onPostCreate must call super,
 * because getSupportActionBar depends on the toolbar set here.
 */
package com.welrovan.select.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.WeakHashMap;

import unnamed.InsetsListener;
import unnamed.ThemeColors;
import unnamed.ThemeHelper;
import unnamed.ViewHelper;
import unnamed.ViewInsets;

public class BaseCompatActivity extends AppCompatActivity {
    public View headerView;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This item id makes the activity go back, and the call still falls through to super,
        // whose result is returned.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        View view = LayoutInflater.from(this).inflate(2131558828, (ViewGroup) getWindow().getDecorView(), false);
        headerView = view;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 48;
        addContentView(view, params);
        int minimumHeight = (toolbar = (Toolbar) findViewById(2131364524)).getMinimumHeight();
        // Child 0 of the container the header was added to is the layout set earlier with
        // setContentView, since addContentView appends the header after it.
        View content = ((ViewGroup) view.getParent()).getChildAt(0);
        setSupportActionBar(toolbar);
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(ThemeColors.resolveColor(this, 2130968927), PorterDuff.Mode.SRC_IN);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        View decorView = getWindow().getDecorView();
        InsetsListener listener = new InsetsListener(this, content, minimumHeight);
        WeakHashMap tagMap = ViewHelper.tagMap;
        ViewInsets.setOnApplyListener(decorView, listener);
    }
}
