package unnamed;

/** Work run on the UI thread; the kind picks what it does with its target. */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 27:
                // The image selector's pictures are listed (TaskRunnable2 kind 10): the grid shows them.
                ((ImageLoadCallback) this.target).activity.imageAdapter.notifyDataSetChanged();
                break;
            case 11:
                // The shaped icons are drawn (ActionHandler kind 17): the list shows them.
                ((ThemeShapeFragment) this.target).adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
