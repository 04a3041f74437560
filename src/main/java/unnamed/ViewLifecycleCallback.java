/*
 * Abstract view lifecycle hooks for attaching to a view, starting and stopping.
 */
package unnamed;

import android.view.View;

public abstract class ViewLifecycleCallback {

    public abstract void onAttach(View attachedView);

    public abstract void onStart();

    public abstract void onStop();
    
}
