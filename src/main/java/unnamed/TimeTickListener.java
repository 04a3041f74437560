package unnamed;

/** A TimeChangeListener, as the text clocks name it. */
public interface TimeTickListener extends TimeChangeListener {
}
