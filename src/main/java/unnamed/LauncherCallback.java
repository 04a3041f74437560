/*
 * Single-method callback that takes a Context and two boolean flags.
 */
package unnamed;

import android.content.Context;

public interface LauncherCallback {

    void onLauncherStateChanged(Context context, boolean firstFlag, boolean secondFlag);
}
