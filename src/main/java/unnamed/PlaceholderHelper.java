/*
 * Declares an empty final subclass of BaseHelper that adds no members.
 */
package unnamed;

public final class PlaceholderHelper extends BaseHelper {}
