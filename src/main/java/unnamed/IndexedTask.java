package unnamed;

import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.MineIconPackView;

/**
 * A task on an item of a list, by kind. Kind 2: applies the icon pack at the position of the mine
 * tab's icon pack grid: the launcher is told by the apply-theme broadcast, the grid marks it
 * applied and the progress dialog closes.
 */
public final class IndexedTask implements Runnable {
    private final int kind;
    private final Object target;
    private final int position;

    public IndexedTask(MineIconPackView view, int position, int kind) {
        this.kind = kind;
        this.target = view;
        this.position = position;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2: {
                MineIconPackView view = (MineIconPackView) this.target;
                ThemeItem pack = (ThemeItem) view.themes.get(this.position);
                for (Object item : view.themes) {
                    ((ThemeItem) item).applied = item == pack;
                }
                view.applyPackage = pack.packageName;
                Context context = view.getContext();
                context.sendBroadcast(new Intent(context.getPackageName() + ".ACTION_APPLY_THEME").setPackage(context.getPackageName())
                        .putExtra("EXTRA_THEME_PKG", pack.packageName)
                        .putExtra("EXTRA_THEME_NAME", pack.themeName));
                if (view.adapter != null) {
                    view.adapter.notifyDataSetChanged();
                }
                view.progressDialog.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
