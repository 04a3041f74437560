package unnamed;

import java.util.ArrayList;

/** Told the icon pack data loaded (IconPackLoader.loadPackage), or the error (DispatchRunnable kinds 21 and 22). */
public interface IconPackCallback {
    void onSuccess(ArrayList data);

    void onError(Exception e);
}
