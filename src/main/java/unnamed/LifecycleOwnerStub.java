/*
 * Declares an empty final ContentHolder implementation that adds no members of its own.
 */
package unnamed;

public final class LifecycleOwnerStub implements ContentHolder {
}
