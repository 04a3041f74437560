package unnamed;

import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;

/** A task on one of the launcher's sheets, picked by kind; 18 shows the flip widget's widget list once loaded. */
public final class SheetTask implements Runnable {
    public final int kind;
    public final Object target;

    public SheetTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 18:
                FlipWidgetConfigBottomSheet.onWidgetListReady((FlipWidgetConfigBottomSheet) this.target);
                return;
            default:
                return;
        }
    }
}
