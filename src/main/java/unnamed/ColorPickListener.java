package unnamed;

/** Hears the colour picked in a `ColorDialog`. */
public interface ColorPickListener {
    void applyColor(int color);
}
