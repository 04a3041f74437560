/*
 * Hosts an activity whose content view and behind menu view are both recorded on an EventBuilder
 * helper, which also holds a SlidingMenu inflated during onCreate. Every setContentView overload
 * funnels into the two-argument form, so the helper always learns the current content view, and
 * setBehindContentView hands the menu view to the SlidingMenu. Save-state and post-create
 * callbacks are forwarded to the helper, and findViewById searches the menu when the activity
 * hierarchy has no match. onCreate must run before any of these, because each one dereferences the
 * helper it creates.
 */
package com.model.creative.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.model.creative.slidingmenu.lib.SlidingMenu;

import unnamed.EventBuilder;

public class SlidingActivity extends AppCompatActivity {

    public EventBuilder eventBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBuilder = new EventBuilder(13, this);
        // Inflated with a null parent, so the menu is not attached to any view here; it is only
        // stored on the helper.
        eventBuilder.slidingMenu = (SlidingMenu) LayoutInflater.from(this).inflate(2131559169, null);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        eventBuilder.onSaveInstanceState(outState);
    }

    @Override
    public final void setContentView(int id) {
        setContentView(getLayoutInflater().inflate(id, null));
    }

    @Override
    public void setContentView(View v) {
        setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBehindContentView(View v) {
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        EventBuilder builder = eventBuilder;
        builder.menuView = v;
        ((SlidingMenu) builder.slidingMenu).setMenu(v);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        eventBuilder.contentView = view;
    }

    @Override
    public final View findViewById(int id) {
        View v = super.findViewById(id);
        if (v != null)
            return v;
        else {
            View menu = (SlidingMenu) eventBuilder.slidingMenu;
            if (menu != null){
                v = menu.findViewById(id);
                if (v != null) {
                    return v;
                }
            }
            return null;
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        eventBuilder.onPostCreate(savedInstanceState);
    }
}
