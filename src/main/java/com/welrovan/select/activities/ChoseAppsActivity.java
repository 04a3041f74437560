/*
 * Lists app entries in a RecyclerView with a letter ruler for jumping. onCreate reads the
 * preselected apps, title, maximum count and click position from the intent. It then copies the
 * shared AppEntry.entries list, loading it first through AppLoadTask.ensureEntries, sorts the copy
 * and drops entries whose package occurs in the filter string. Already-selected apps are moved to
 * the top, and the ruler text and letterIndex are built from the rest. The adapter, scroll
 * listener and ruler callback all receive this activity, and onDestroy clears the copy.
 */
package com.welrovan.select.activities;

import unnamed.ViewClickRouter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.select.R;
import com.welrovan.select.view.RulerView;
import com.model.creative.launcher.util.ComponentKey;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.AppComparator;
import unnamed.AppEntry;
import unnamed.AppLoadTask;
import unnamed.ClickDispatcher;
import unnamed.MultiTypeAdapter;
import unnamed.OnRulerChangeListener;
import unnamed.PinyinHelper;
import unnamed.RecyclerScrollListener;
import unnamed.UserHandleUtils;

public class ChoseAppsActivity extends BaseCompatActivity implements OnRulerChangeListener {
    public static final int DEFAULT_STATE = 0;
    public ArrayList allApps;
    /**
     * -1 stays when the launching intent sends no click position.
     */
    public int clickPosition = -1;
    public String extraTitle;
    /**
     * Integer.MAX_VALUE acts as no limit unless the intent supplies extra_max_select.
     */
    public int maxCount = Integer.MAX_VALUE;
    public LinearLayout operationBar;
    public RecyclerView recyclerView;
    /**
     * Maps each ruler character to the list index of its first app; "1" always maps to 0, the
     * start of the selected block.
     */
    public final HashMap<String, Integer> letterIndex = new HashMap<>();
    public ArrayList selectedApps;
    public RulerView ruler;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_chose_apps);
        Intent intent = getIntent();
        if (intent != null) {
            this.selectedApps = intent.getParcelableArrayListExtra("extra_selected_apps");
            this.extraTitle = intent.getStringExtra("extra_activity_title");
            this.maxCount = intent.getIntExtra("extra_max_select", this.maxCount);
            this.clickPosition = intent.getIntExtra("extra_click_position", -1);
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.app_list);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.operation_bar);
        this.operationBar = linearLayout;
        RulerView rulerView = (RulerView) findViewById(R.id.ruler_view);
        this.ruler = rulerView;
        rulerView.setOnRulerChangeListener(this);
        linearLayout.setVisibility(View.VISIBLE);
        Button button = (Button) findViewById(R.id.auto_play_button);
        button.setOnClickListener(new ClickDispatcher(4, this));
        Button cancelButton = (Button) findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new ViewClickRouter(4, this));
        HashMap<String, Integer> hashMap = this.letterIndex;
        if (allApps == null) {
            // The shared list is filled by the paged picker's load; opened first, this loads it.
            AppLoadTask.ensureEntries(this);
            ArrayList entries = AppEntry.entries;
            ArrayList arrayList;
            // The shared list is cloned under its own lock so a concurrent loader cannot change it
            // mid-copy. The clone is shallow, so the entries are shared, but the sorting and
            // removal below affect only this activity's list.
            synchronized (entries) {
                arrayList = (ArrayList) entries.clone();
            }
            allApps = arrayList;
            arrayList.size();
        }
        Collections.sort(allApps, new AppComparator(4));
        String filterPkgs = getIntent().getStringExtra("extra_filter_pkgs");
        // A package is dropped when its name occurs anywhere in the filter string. Matches are
        // collected first and removed after the loop, because removing during the for-each would
        // throw ConcurrentModificationException.
        if (!TextUtils.isEmpty(filterPkgs)) {
            ArrayList filteredOut = new ArrayList();
            for (AppEntry next : (ArrayList<AppEntry>) allApps) {
                ComponentName componentName = next.componentName;
                if (componentName != null && filterPkgs.contains(componentName.getPackageName())) {
                    Objects.toString(next.componentName);
                    filteredOut.add(next);
                }
            }
            allApps.removeAll(filteredOut);
        }
        ArrayList selectedEntries = new ArrayList();
        if (this.selectedApps == null) {
            this.selectedApps = new ArrayList();
        }
        for (AppEntry appEntry : (ArrayList<AppEntry>) allApps) {
            if (appEntry.intent != null) {
                // Selection is matched by component plus user handle, and entries without an
                // intent are never treated as selected.
                ComponentKey componentKey = new ComponentKey(appEntry.componentName, UserHandleUtils.getUserHandle(appEntry.user));
                if (this.selectedApps.contains(componentKey)) {
                    selectedEntries.add(appEntry);
                }
            }
        }
        // Selected apps are moved to the top of the list
        allApps.removeAll(selectedEntries);
        allApps.addAll(0, selectedEntries);
        ArrayList letters = new ArrayList();
        hashMap.clear();
        hashMap.put("1", 0);
        // Scans only the unselected part and records each first pinyin letter at its first index;
        // labels whose pinyin starts with a non-letter all share "#". Example: with two selected
        // apps, followed in list order by pinyin starting A, B, a digit and C, letterIndex becomes
        // {1:0, A:2, B:3, #:4, C:5}.
        for (int size = selectedEntries.size(); size < allApps.size(); size++) {
            String upperCase = PinyinHelper.getInstance().toPinyin(((AppEntry) allApps.get(size)).label).toUpperCase();
            if (!TextUtils.isEmpty(upperCase)) {
                char charAt = upperCase.charAt(0);
                upperCase = upperCase.substring(0, 1);
                if ((charAt < 'A' || charAt > 'Z') && (charAt < 'a' || charAt > 'z')) {
                    if (!letters.contains("#")) {
                        letters.add("#");
                        hashMap.put("#", size);
                    }
                    continue;
                }
            }
            if (!letters.contains(upperCase)) {
                letters.add(upperCase);
                hashMap.put(upperCase, size);
            }
        }
        // Ruler characters follow the order of first appearance in the list, led by "1" for the
        // selected block; the example above gives "1AB#C".
        StringBuilder sb = new StringBuilder("1");
        for (int i = 0; i < letters.size(); i++) {
            sb.append((String) letters.get(i));
        }
        RulerView ruler = this.ruler;
        ruler.rulerChars = sb.toString();
        ruler.paint.setAlpha(100);
        ruler.highlightStart = -1;
        ruler.highlightEnd = -1;
        StringBuilder sb3 = new StringBuilder().append(ruler.rulerChars);
        ruler.rulerChars = new String(sb3);
        ruler.availableHeight = ruler.getHeight() - ruler.getPaddingTop() - ruler.getPaddingBottom();
        ruler.contentLength = ruler.rulerChars.length() * ruler.textSize;
        // When the characters take less than the available height, the spare space is split
        // between them. For example, 500px available and 5 characters at textSize 40 give 200px of
        // text, a gap of 60 each, and a content length stretched to 500. Otherwise no gap is
        // added.
        if (ruler.contentLength < ruler.availableHeight && ruler.rulerChars.length() > 0) {
            ruler.itemGap = (ruler.availableHeight - ruler.contentLength) / ruler.rulerChars.length();
            ruler.contentLength = ruler.availableHeight;
        } else {
            ruler.itemGap = 0.0f;
        }
        ruler.invalidate();
        // The adapter and the scroll listener receive this activity.
        this.recyclerView.setAdapter(new MultiTypeAdapter(1, this));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.addOnScrollListener(new RecyclerScrollListener(0, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the activity's clone is cleared; the shared AppEntry.entries list is left as it
        // was.
        allApps.clear();
        allApps = null;
    }

    @Override // com.welrovan.select.activities.BaseCompatActivity
    public final void onPostCreate(Bundle bundle) {
        ActionBar supportActionBar;
        super.onPostCreate(bundle);
        // The title is set only when the intent gave one and the base onPostCreate produced an
        // action bar.
        if (this.extraTitle == null || (supportActionBar = getSupportActionBar()) == null) {
            return;
        }
        supportActionBar.setTitle(this.extraTitle);
    }
}
