package unnamed;

/** Told an editing slider's new value by the property's name ("width", "opacity", ...). */
public interface Listener2 {
    void setShapeAttribute(String name, float value);

    /** The text decorator's name for the same call ({@link SwitchingHandler}'s sliders). */
    default void setProperty(String name, float value) {
        setShapeAttribute(name, value);
    }
}
