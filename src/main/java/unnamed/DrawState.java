/*
 * Plain mutable holder for a draw pass's size, scale, gravity and two helpers.
 */
package unnamed;

public final class DrawState {

    public int width;
    public int height;

    public float scale;
    public int gravity;
    public ScaleHelper startItem;
    public TextHelper endItem;
}
