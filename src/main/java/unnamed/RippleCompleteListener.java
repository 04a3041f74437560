package unnamed;

/** Told when a RippleView's ripple has run its course. */
public interface RippleCompleteListener {
    void onComplete();
}
