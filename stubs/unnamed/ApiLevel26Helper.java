package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Stand-in for androidx.core's the API 26 node provider inside AccessibilityNodeProviderCompat (package-private, not
 * exposed): lets LegacyAdapter's one-argument constructor compile; nothing of the app runs it. The
 * platform's node provider, answering for the compat provider given.
 */
final class ApiLevel26Helper extends AccessibilityNodeProvider {
    final LegacyAdapter compat;

    ApiLevel26Helper(LegacyAdapter compat) {
        this.compat = compat;
    }
}
