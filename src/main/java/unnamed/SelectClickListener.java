package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.model.creative.slidingmenu.BaseActivity;
import com.model.creative.slidingmenu.custom.SidebarEditActivity;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;

/** Taps on views; kind tells them apart. */
public final class SelectClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public SelectClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // The sidebar editor's done button: the chosen items are kept in their order, and
                // the sidebar is built anew from them when it shows next.
                SidebarEditActivity activity = (SidebarEditActivity) this.target;
                PaletteSet.getInstance(activity).putString("sidebar_pref_name", "sidebar_list_cfg",
                        TextUtils.join(";", activity.selectedItems));
                SidebarLayoutCustom.pendingRebuild = true;
                activity.finish();
                return;
            }
            case 5:
                // A tap on the sidebar's background goes back to the home screen.
                ((BaseActivity) this.target).getSlidingMenu().showContent(true);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
