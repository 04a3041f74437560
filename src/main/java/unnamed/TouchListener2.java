package unnamed;

import android.view.accessibility.AccessibilityManager;

/** Told when touch exploration (TalkBack's explore by touch) is turned on or off. */
public interface TouchListener2 extends AccessibilityManager.TouchExplorationStateChangeListener {
    @Override
    void onTouchExplorationStateChanged(boolean enabled);
}
