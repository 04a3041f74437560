package unnamed;

import android.view.View;

/** A view shown or hidden with a fade (TaskRunnable3 kind 23 shows it). */
public class ProviderDelegate {
    public final View view;

    public ProviderDelegate(View view) {
        this.view = view;
    }

    public void setVisibleAnimated(boolean visible) {
        this.view.animate().cancel();
        if (visible) {
            this.view.setVisibility(View.VISIBLE);
            this.view.animate().alpha(1f);
        } else {
            this.view.animate().alpha(0f).withEndAction(() -> this.view.setVisibility(View.GONE));
        }
    }
}
