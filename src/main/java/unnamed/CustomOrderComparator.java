package unnamed;

import android.content.Context;

import com.model.creative.launcher.ItemInfo;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.data.DrawerResortManager;

import java.util.Comparator;
import java.util.HashMap;

/**
 * The drawer's custom order (sort style 3): apps in the places the user dragged them to; apps
 * without a saved place come after them, by name. The places are read once, when it is made.
 */
public class CustomOrderComparator implements Comparator<ItemInfo> {
    private final HashMap<String, Integer> mPositions;
    private final Comparator<ItemInfo> mByName = LauncherModel.getAppNameComparator();

    public CustomOrderComparator(Context context) {
        mPositions = DrawerResortManager.getInstance(context).getPositions();
    }

    @Override
    public int compare(ItemInfo a, ItemInfo b) {
        Integer pa = position(a), pb = position(b);
        if (pa != null && pb != null && !pa.equals(pb)) {
            return pa < pb ? -1 : 1;
        }
        if (pa != null && pb == null) {
            return -1;
        }
        if (pa == null && pb != null) {
            return 1;
        }
        return mByName.compare(a, b);
    }

    private Integer position(ItemInfo info) {
        return info.componentName == null ? null : mPositions.get(info.componentName.flattenToString());
    }
}
