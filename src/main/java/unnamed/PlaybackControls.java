package unnamed;

/**
 * Positions are long values passed as they are.
 */
public interface PlaybackControls {
    void setBufferedPosition(long position);

    void setEnabled(boolean enabled);

    void setPosition(long position);
}
