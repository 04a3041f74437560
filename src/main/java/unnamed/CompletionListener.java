package unnamed;

/** Told when a piece of work (an animation, a spinner opening) has finished. */
public interface CompletionListener {
    void onComplete();
}
