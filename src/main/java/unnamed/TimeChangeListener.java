package unnamed;

/** A view that follows the clock: told of each minute, of a time or zone change and of a new day. */
public interface TimeChangeListener {
    void onTimeChange();

    void onTimeTick();

    void onDateChange();

    /** The screen went off: second-by-second updates stop until the next time change. */
    void removeSecondUpdate();
}
