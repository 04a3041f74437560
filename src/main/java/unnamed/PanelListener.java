package unnamed;

/** Told when a panel's content changed (DispatchTask kind 21). */
public interface PanelListener {
    void onUpdate();
}
