/*
 * Builds the classify-folders dialog from the drawer's category adapter. Rows with the same
 * section title merge into one LauncherBean, whose apps are shortcuts made from each row's AppInfo
 * items. Titles and beans share indices, so the list's checked position i matches beans.get(i). OK
 * collects the checked beans and hands them to TaskRunnable4, while Cancel only cancels.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.CategoryAdapter;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherBean;
import com.model.creative.launcher.R;
import com.model.creative.launcher.dialog.MaterialDialog;

import java.util.ArrayList;

/**
 * The classify-folders dialog: lists the categories the drawer groups the apps in, to tick; OK
 * makes a folder of each ticked one with its apps (TaskRunnable4 kind 0), which closes the
 * dialog. noClassify[0] tells whether none is ticked.
 */
public final class ClassifyDialog extends MaterialDialog {
    public ClassifyDialog(Launcher launcher, boolean[] noClassify) {
        super(launcher);
        ArrayList<LauncherBean> beans = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        CategoryAdapter categories = launcher.mAppsCustomizeContent.getCategoryAdapter();
        // Each adapter row holds a list of AppInfo. A title seen before adds its apps to the
        // existing bean, found by the title's index in titles, so the order in which titles first
        // appear fixes the list order.
        for (int row = 0; row < categories.getCount(); row++) {
            String title = categories.getSectionTitle(categories.getSectionForPosition(row));
            if (!titles.contains(title)) {
                titles.add(title);
                beans.add(new LauncherBean(title, new ArrayList<>()));
            }
            for (Object app : (ArrayList) categories.getItem(row)) {
                beans.get(titles.indexOf(title)).getApps().add(((AppInfo) app).makeShortcut());
            }
        }
        setTitle(R.string.toolbox_classify_folder);
        ListView list = new ListView(launcher);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(launcher, android.R.layout.simple_list_item_multiple_choice, titles));
        // Recomputed on each tap, so it reflects the state after the last tap. If no row is ever
        // tapped, noClassify[0] keeps the caller's value.
        list.setOnItemClickListener((parent, view, position, id) -> noClassify[0] = list.getCheckedItemCount() == 0);
        setContentView(list);
        setNegativeButton(R.string.cancel, v -> cancel());
        setPositiveButton(android.R.string.ok, v -> {
            ArrayList<LauncherBean> chosen = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                if (list.isItemChecked(i)) {
                    chosen.add(beans.get(i));
                }
            }
            // Runs right away on the click, not posted. With nothing ticked, the list passed on is
            // empty.
            new TaskRunnable4(launcher, launcher.mWorkspace, chosen, launcher, this).run();
        });
    }
}
