package unnamed;

/** Hears the colour picked in a colour picker. */
public interface ColorSelectedListener extends OnColorSelectedListener {
}
