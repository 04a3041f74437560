package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Gives a view's accessibility node the label it was made with. */
public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final String label;

    public LabelAccessibilityDelegate(String label) {
        this.label = label;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setViewIdResourceName(this.label);
    }
}
