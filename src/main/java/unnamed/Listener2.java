package unnamed;

/** Told an editing slider's new value by the property's name ("width", "opacity", ...). */
public interface Listener2 {
    void setShapeAttribute(String name, float value);
}
