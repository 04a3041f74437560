package unnamed;

/** Gets the colour picked in a colour dialog. */
public interface ColorPickedListener {
    void onColorPicked(int color);
}
