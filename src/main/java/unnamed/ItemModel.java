package unnamed;

/**
 * The item a list row is bound to (ItemViewHolder2.item); the code reads none of its members.
 */
public class ItemModel {
}
