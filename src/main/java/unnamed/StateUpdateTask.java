package unnamed;

import androidx.core.util.Consumer;

/**
 * Tells a purchase-gated holder's listener whether the purchase is active, posted to its root view
 * (MultiTypeHolder.onSuccess); kind 0 a gated view, 4 the icon mask task, 5 a gated panel.
 */
public final class StateUpdateTask implements Runnable {
    public final MultiTypeHolder holder;
    public final boolean active;
    public final int kind;

    public StateUpdateTask(MultiTypeHolder holder, boolean active, int kind) {
        this.holder = holder;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value = this.holder.value;
        Consumer<Boolean> listener = this.kind == 0 ? ((GatedViewHolder) value).listener
                : this.kind == 4 ? ((MaskTask) value).listener : ((GatedPanelHolder) value).listener;
        listener.accept(this.active);
    }
}
