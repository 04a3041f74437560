/*
 * Defers one of three UI calls, chosen by `kind` and fixed by the constructor used. Kind 0 sets a
 * `TextView`'s typeface with `arg` as the style. Kind 1 calls `O` on a `BottomSheetBehavior` with
 * the view, `arg` and `false`. Kind 2 sends `arg` as an event code, with the bundle, to the
 * holder's callback.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredUiAction implements Runnable {

    public DeferredUiAction(TextView payload, Typeface target, int arg) {
        this.kind = 0;
        this.payload = payload;
        this.target = target;
        this.arg = arg;
    }

    public DeferredUiAction(BottomSheetBehavior target, View payload, int arg) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TextView) this.payload).setTypeface((Typeface) this.target, this.arg);
                return;
            case 1:
                ((BottomSheetBehavior) this.target).O((View) this.payload, this.arg, false);
                return;
            default:
                int event = this.arg;
                NavigationCallbackHolder holder = (NavigationCallbackHolder) this.target;
                holder.callback.onNavigationEvent(event, (Bundle) this.payload);
                return;
        }
    }

    /**
     * Picks the branch in `run`; `target` and `payload` are cast to different types for each kind.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * Typeface style, the int for `O`, or the navigation event code, depending on `kind`.
     */
    public final int arg;

    public DeferredUiAction(int arg, NavigationCallbackHolder target, Bundle payload) {
        this.kind = 2;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }
}
