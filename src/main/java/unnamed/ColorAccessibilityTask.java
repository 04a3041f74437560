package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Run on the colour section's grid after a colour is applied (kind 1): with accessibility on, the
 * grid takes accessibility focus, so the reader goes on from the colours.
 */
public class ColorAccessibilityTask implements Runnable {
    public final LegacyAdapter adapter;
    public final boolean enabled;
    public final int kind;

    public ColorAccessibilityTask(LegacyAdapter adapter, boolean enabled, int kind) {
        this.adapter = adapter;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.enabled) {
            View grid = ((com.android.customization.model.color.d) ((MultiTypeHolder) this.adapter.delegate).value).m;
            grid.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
    }
}
