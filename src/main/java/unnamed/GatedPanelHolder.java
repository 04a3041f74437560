package unnamed;

import android.view.View;

import androidx.core.util.Consumer;

/** A panel whose content depends on the purchase state (MultiTypeHolder's default purchase kind): its listener is told on its root view's thread whether the purchase is active. */
public final class GatedPanelHolder {
    public Consumer<Boolean> listener;
    public View rootView;
}
