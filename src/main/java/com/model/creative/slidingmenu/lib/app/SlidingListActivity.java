/*
 * Gives a ListActivity the same sliding-menu plumbing as the AppCompat activity above. An
 * EventBuilder helper built in onCreate keeps the SlidingMenu, the behind menu view and the
 * current content view, and it receives the save-state and post-create calls. The int and View
 * overloads of setContentView both route through the two-argument form, which records the view on
 * the helper, and findViewById falls back to the menu.
 */
package com.model.creative.slidingmenu.lib.app;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.model.creative.slidingmenu.lib.SlidingMenu;

import unnamed.EventBuilder;

@SuppressWarnings("deprecation")
public class SlidingListActivity extends ListActivity {

    public EventBuilder eventBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBuilder = new EventBuilder(13, this);
        eventBuilder.slidingMenu = (SlidingMenu) LayoutInflater.from(this).inflate(2131559169, null);
        
        // ListActivity finds its list by android.R.id.list, so a plain ListView with that id
        // becomes the default content. This runs after the helper exists because setContentView
        // writes the view into it.
        ListView listView = new ListView(this);
        listView.setId(android.R.id.list);
        setContentView(listView);
    }
    
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        eventBuilder.onSaveInstanceState(outState);
    }

    public final void setContentView(int id) {
        setContentView(getLayoutInflater().inflate(id, null));
    }
    
    public void setContentView(View v) {
        setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    
    public void setBehindContentView(View v) {
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        EventBuilder builder = eventBuilder;
        builder.menuView = v;
        ((SlidingMenu) builder.slidingMenu).setMenu(v);
    }

    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        eventBuilder.contentView = view;
    }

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
            // Null only when neither the activity hierarchy nor the menu holds the id.
            return null;
        }
    }
    
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        eventBuilder.onPostCreate(savedInstanceState);
    }
}
