/*
 * Declares no members, so all behaviour is inherited unchanged from PlaceholderBase.
 */
package unnamed;

public final class PlaceholderView extends PlaceholderBase {
}
