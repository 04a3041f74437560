package unnamed;

/** Called when a tab's ripple has finished: the tab was tapped. */
public interface WindowInsetsListener {
    void onComplete();
}
