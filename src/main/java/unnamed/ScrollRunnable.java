package unnamed;

/** Work posted to the main thread; kind tells the tasks apart (kind 22: the decorations section's refresh; 23: an empty icon pack load). */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScrollRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 22: {
                // The decorations chosen are kept for the icons, and the pages show the choice.
                IconDecoratorPresenter presenter = (IconDecoratorPresenter) this.target;
                if (presenter.scrollRunnable == this) {
                    presenter.scrollRunnable = null;
                }
                presenter.loader.backLoader.writeDecorators(presenter.selectedOptions);
                if (presenter.adapter != null) {
                    presenter.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 23:
                // No icon pack applied (DispatchTask2 kind 17): the callback gets no data.
                ((IconPackCallback) this.target).onSuccess(new java.util.ArrayList());
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
