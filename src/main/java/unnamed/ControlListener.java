package unnamed;

/** Told when the user holds a control center bar (its long press). */
public interface ControlListener {
    void onControlFinished();
}
