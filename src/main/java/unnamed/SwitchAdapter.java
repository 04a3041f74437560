package unnamed;

/**
 * Kind dispatcher. Kind 0: the adapter of the switch settings screen's grid (DraggableGridView),
 * whose activity is that SettingSwitchActivity; the grid makes one switch per name of its order.
 */
public final class SwitchAdapter implements DraggableGridAdapter {
    public final int kind;
    public final Object activity;

    public SwitchAdapter(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
