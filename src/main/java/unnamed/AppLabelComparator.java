/*
 * Sorts ResolveInfo entries by their user-visible labels, loaded through the given PackageManager
 * and compared with the default-locale Collator, so the order follows locale rules rather than raw
 * character codes.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.text.Collator;
import java.util.Comparator;

public final class AppLabelComparator implements Comparator {
    public final Collator collator;
    public final PackageManager packageManager;

    public AppLabelComparator(PackageManager packageManager) {
        this.packageManager = packageManager;
        this.collator = Collator.getInstance();
    }

    @Override
    public int compare(Object obj, Object obj2) {
        ResolveInfo resolveInfo = (ResolveInfo) obj;
        ResolveInfo resolveInfo2 = (ResolveInfo) obj2;
        PackageManager packageManager = this.packageManager;
        // Both labels are loaded again on every comparison, and the casts throw ClassCastException
        // for anything that is not a ResolveInfo.
        return this.collator.compare(resolveInfo.loadLabel(packageManager), resolveInfo2.loadLabel(packageManager));
    }
}
