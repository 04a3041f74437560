package unnamed;

/**
 * The icon an icon list's row shows (IconViewHolder.item); the code reads none of its members.
 */
public class IconItem {
}
