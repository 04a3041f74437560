package unnamed;

/** Something that shows its data again when posted (UiTaskRunnable kind 21). */
public interface RefreshTask {
    void refresh();
}
