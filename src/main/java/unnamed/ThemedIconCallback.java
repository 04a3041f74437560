/*
 * Passes the themed icon marks the resource server lists into the shared IconViewModel's
 * themedIcons LiveData; a first result and an upgraded node list both replace the value, a JSON
 * upgrade is ignored, and a failure is only logged, leaving the last value in place.
 */
package unnamed;

import android.util.Log;

import com.lib.request.NodeBean;
import com.lib.request.Request;

import java.util.ArrayList;

/** Hands the themed icon marks the resource server lists to the picker's IconViewModel. */
public final class ThemedIconCallback implements Request.Callback<Object> {
    public final IconViewModel model;

    public ThemedIconCallback(IconViewModel model) {
        this.model = model;
    }

    @Override
    public void onFail(Throwable th) {
        Log.w("WallpaperPicker", "themed icons not read", th);
    }

    @Override
    public void onResult(ArrayList<NodeBean<Object>> list) {
        // postValue may be called off the main thread; if several lists arrive before the main
        // thread runs, observers see only the latest.
        this.model.themedIcons.postValue(list);
    }

    @Override
    public void onUpgrade(String json) {
    }

    @Override
    public void onUpgrade(ArrayList<NodeBean<Object>> list) {
        this.model.themedIcons.postValue(list);
    }
}
