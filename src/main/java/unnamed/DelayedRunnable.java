package unnamed;

import android.content.Context;

import com.model.creative.launcher.DragLayer;
import com.model.creative.launcher.Launcher;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;

/** Work posted to run later on the main thread; kind tells the tasks apart. */
public final class DelayedRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final Object payload;

    public DelayedRunnable(int kind, Object target, Object payload, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public DelayedRunnable(int kind, Object target) {
        this(kind, target, null, false);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 20: {
                // The sidebar's widgets end above the home screen's bottom inset (the navigation
                // bar); only a Launcher context has a drag layer to read it from.
                Context context = (Context) this.payload;
                if (context instanceof Launcher) {
                    DragLayer dragLayer = ((Launcher) context).getDragLayer();
                    if (dragLayer != null && dragLayer.getInsets() != null) {
                        ((SidebarLayoutCustom) this.target).widgetContainer.setPadding(0, 0, 0, dragLayer.getInsets().bottom);
                    }
                }
                return;
            }
            case 23: {
                // The decorations section's loader reads the kept decorations off the main thread.
                IconDecoratorLoader loader = (IconDecoratorLoader) this.target;
                if (loader.loadRequested) {
                    IconDecoratorLoader.executor.submit(loader.backLoader::readDecorators);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
