/*
 * Declares one flow-creating call and two awaiting calls, each taking a qw0 continuation last.
 */
package unnamed;

public interface ContentSource {
    g56 createFlow(ItemInfo2 datacardInfo2, qw0 continuation);

    Object awaitResult(qw0 continuation);

    Object awaitValue(qw0 continuation);
}
