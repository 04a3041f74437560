/*
 * Supplies colors for a Context: a default one, and one chosen by a boolean flag.
 */
package unnamed;

import android.content.Context;

public interface ThemeColorProvider {
    int getDefaultColor(Context context);

    int getColor(Context context, boolean z);
}
