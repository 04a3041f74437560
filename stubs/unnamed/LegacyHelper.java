package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Stand-in for androidx.core's the older node provider inside AccessibilityNodeProviderCompat (package-private, not
 * exposed): lets LegacyAdapter's one-argument constructor compile; nothing of the app runs it. The
 * platform's node provider, answering for the compat provider given.
 */
final class LegacyHelper extends AccessibilityNodeProvider {
    final LegacyAdapter compat;

    LegacyHelper(LegacyAdapter compat) {
        this.compat = compat;
    }
}
