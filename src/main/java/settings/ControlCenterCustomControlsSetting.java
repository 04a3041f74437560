package settings;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;

import java.util.ArrayList;

import unnamed.AppInfo2;
import unnamed.AppListAdapter;
import unnamed.AppPickerAdapter;
import unnamed.PreferenceStore;
import unnamed.ShortcutListController;

/**
 * The control center's controls screen (LauncherSetting.gotoCustomControlsSetting): the apps on
 * the panel, a tap takes one off (ActionClickListener2 kind 0), then the other apps, a tap adds
 * one, up to eight (kind 2). Both lists are read again from the saved list after each change.
 */
public class ControlCenterCustomControlsSetting extends Activity implements ShortcutListController {
    private RecyclerView panelApps;
    private RecyclerView otherApps;
    /** The apps on the panel in their order, and the list showing them (MultiTypeHolder kind 16 moves one). */
    public ArrayList<AppInfo2> controlItems;
    public RecyclerView.Adapter adapter;
    /** The panel's own shortcuts, as ControlCenterPanel.loadShortcuts names them, with their labels and icons. */
    private static final String[] PANEL_SHORTCUTS = {"controlCenterGallery", "controlCenterCalculator",
            "controlCenterCamera", "controlCenterClock"};
    private static final int[] PANEL_SHORTCUT_LABELS = {R.string.cc_gallery, R.string.cc_calculator,
            R.string.cc_camera, R.string.cc_clock};
    private static final int[] PANEL_SHORTCUT_ICONS = {R.drawable.cc_shortcut_gallery,
            R.drawable.cc_shortcut_calculator, R.drawable.cc_shortcut_camera, R.drawable.cc_shortcut_clock};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        this.panelApps = addList(content, R.string.cc_controls_on_panel);
        this.otherApps = addList(content, R.string.cc_controls_more);
        setContentView(content);
        refresh();
    }

    private RecyclerView addList(LinearLayout content, int title) {
        TextView header = new TextView(this);
        header.setText(title);
        content.addView(header);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        content.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));
        return list;
    }

    /**
     * The panel's own shortcuts and the phone's apps (as the panel lists them), split by whether
     * the saved list holds them.
     */
    @Override
    public void refresh() {
        String saved = PreferenceStore.getShortcutList(this);
        ArrayList<AppInfo2> onPanel = new ArrayList<>();
        ArrayList<AppInfo2> others = new ArrayList<>();
        for (int i = 0; i < PANEL_SHORTCUTS.length; i++) {
            AppInfo2 shortcut = new AppInfo2();
            shortcut.intent = new Intent().setComponent(new ComponentName(getPackageName(), PANEL_SHORTCUTS[i]));
            shortcut.label = getString(PANEL_SHORTCUT_LABELS[i]);
            shortcut.icon = getDrawable(PANEL_SHORTCUT_ICONS[i]);
            (saved.contains(shortcut.intent.getComponent() + ";") ? onPanel : others).add(shortcut);
        }
        ArrayList<AppInfo2> apps = ((LauncherApplication) getApplicationContext()).getAllApps();
        synchronized (apps) {
            for (AppInfo2 app : apps) {
                (saved.contains(app.intent.getComponent() + ";") ? onPanel : others).add(app);
            }
        }
        this.controlItems = onPanel;
        this.adapter = new AppListAdapter(this, onPanel);
        this.panelApps.setAdapter(this.adapter);
        this.otherApps.setAdapter(new AppPickerAdapter(this, others));
    }
}
