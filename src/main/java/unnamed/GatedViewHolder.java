package unnamed;

import android.view.View;

import androidx.core.util.Consumer;

/** A view whose content depends on the purchase state (MultiTypeHolder kind 27): its listener is told on its root view's thread whether the purchase is active. */
public final class GatedViewHolder {
    public Consumer<Boolean> listener;
    public View rootView;
}
