package unnamed;

/** Hears a colour swatch's tap. */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
