package unnamed;

/** Gets a colour chosen for one slot of a setting (a light's colour cell). */
public interface ColorListener {
    void applyColor(int color);
}
