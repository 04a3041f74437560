/*
 * Runnable posted for a PostingView: mode 0 calls PostingView.refresh on the owner, and any other
 * mode tells the owner's adapter that all its data changed, doing nothing while no adapter is set.
 */
package unnamed;

public final class ViewUpdateRunnable implements Runnable {

    public final int mode;
    public final PostingView owner;

    public ViewUpdateRunnable(PostingView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        PostingView owner = this.owner;
        switch (mode) {
            case 0 -> {
                PostingView.refresh(owner);
            }
            default -> {
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = owner.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
