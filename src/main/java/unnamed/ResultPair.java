/*
 * Immutable pair of two GroupNode references, both set once in the constructor.
 */
package unnamed;

public final class ResultPair
{

    public final GroupNode first;

    public final GroupNode second;

    public ResultPair(GroupNode first, GroupNode second)
    {
        this.first = first;
        this.second = second;
    }
}
