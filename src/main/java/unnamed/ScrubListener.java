package unnamed;

/**
 * Callbacks for the start, each move and the end of a scrub, each given the position.
 */
public interface ScrubListener {

    void onScrub(long position, boolean fromUser);

    void onScrubEnd(long position);

    void onScrubStart(long position);
}
