/*
 * NodePair that steps forward through a chain by the next link and backward by the previous link.
 */
package unnamed;

public final class NodeSelector extends NodePair {
    public NodeSelector(ChainNode chainNode, ChainNode chainNode2) {
        super(chainNode, chainNode2);
    }

    @Override
    public final ChainNode forward(ChainNode chainNode) {
        return chainNode.next;
    }

    @Override
    public final ChainNode backward(ChainNode chainNode) {
        return chainNode.previous;
    }
}
