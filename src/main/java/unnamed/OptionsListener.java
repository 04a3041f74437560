package unnamed;

import java.util.ArrayList;

/** Told the icon pack options once loaded (DispatchRunnable kinds 19 and 20). */
public interface OptionsListener {
    void onLoaded(ArrayList options);
}
