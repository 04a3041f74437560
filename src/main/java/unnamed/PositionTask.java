package unnamed;

import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.MineThemeTabView;

/**
 * Work for a list position chosen by kind. Kind 2: the older mine tab applies the built-in theme at
 * the position (the launcher's own look or its model's), marks it applied and closes its dialog.
 */
public final class PositionTask implements Runnable {
    private final Object target;
    private final int position;
    private final int kind;

    public PositionTask(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            MineThemeTabView view = (MineThemeTabView) this.target;
            ThemeItem item = (ThemeItem) view.themes.get(this.position);
            Object applied = view.indexMap.get(view.applyPackage);
            if (applied != null) {
                ((ThemeItem) view.themes.get((Integer) applied)).applied = false;
            }
            view.applyPackage = item.packageName;
            item.applied = true;
            Context context = view.getContext();
            context.sendBroadcast(new Intent(context.getPackageName() + ".ACTION_APPLY_THEME")
                    .setPackage(context.getPackageName())
                    .putExtra("EXTRA_THEME_PKG", item.packageName)
                    .putExtra("EXTRA_THEME_NAME", item.themeName));
            view.dismissDialog();
        }
    }
}
