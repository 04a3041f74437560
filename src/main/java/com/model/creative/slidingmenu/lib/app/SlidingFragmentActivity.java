package com.model.creative.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.model.creative.slidingmenu.lib.SlidingMenu;

import unnamed.EventBuilder;

/**
 * Fragment-capable variant of SlidingActivity: the same recording of content and menu views on an
 * EventBuilder, joined in onPostCreate, plus the SlidingMenu for subclasses and Back closing an
 * open menu.
 */
public class SlidingFragmentActivity extends AppCompatActivity {

    public EventBuilder eventBuilder;

    /** Enabled while the menu shows, so Back closes the menu before anything else. */
    private final OnBackPressedCallback menuBackCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            getSlidingMenu().showContent(true);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBuilder = new EventBuilder(13, this);
        // Inflated with no parent; onPostCreate puts it where the content view was.
        eventBuilder.slidingMenu = (SlidingMenu) LayoutInflater.from(this).inflate(2131559169, null);
        getOnBackPressedDispatcher().addCallback(this, menuBackCallback);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        eventBuilder.onSaveInstanceState(outState);
    }

    @Override
    public void setContentView(int id) {
        setContentView(getLayoutInflater().inflate(id, null));
    }

    @Override
    public void setContentView(View v) {
        setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        eventBuilder.contentView = view;
    }

    public void setBehindContentView(View v) {
        eventBuilder.menuView = v;
        ((SlidingMenu) eventBuilder.slidingMenu).setMenu(v);
    }

    public SlidingMenu getSlidingMenu() {
        return (SlidingMenu) eventBuilder.slidingMenu;
    }

    /** Lets Back close the menu exactly while it shows; call after the menu opens or closes. */
    public void refreshMenuBackEnabled() {
        menuBackCallback.setEnabled(getSlidingMenu().isMenuShowing());
    }

    /** Views in the activity layout win; the menu is searched too, as it is not attached before onPostCreate. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null && eventBuilder != null && eventBuilder.slidingMenu != null) {
            v = ((SlidingMenu) eventBuilder.slidingMenu).findViewById(id);
        }
        return (T) v;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        eventBuilder.onPostCreate(savedInstanceState);
    }
}
