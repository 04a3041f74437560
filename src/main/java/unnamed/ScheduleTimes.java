/*
 * Computes bounds over a graph of layout nodes joined by edges: each node has a start edge, an end
 * edge and a dimension, and each edge has a margin and a list of dependent items.
 * computeLatestStart walks from an edge through its dependencies, adding each edge's margin, and
 * keeps the smallest value found; computeEarliestFinish makes the same walk and keeps the largest.
 * Both recurse until they reach a RootNode or an edge with no further edges to follow.
 */
package unnamed;

import java.util.ArrayList;

public final class ScheduleTimes {

    public LayoutNode graph;
    public ArrayList nodes;

    // Tightest start bound reachable from the given edge through its dependencies.
    public static long computeLatestStart(LayoutEdge root, long latestStartTime) {
        LayoutNode node = root.node;
        ArrayList<LayoutItem> outGoingConstraints = root.dependencies;
        boolean isEndNode = node instanceof RootNode;
        long latestStartTimeLoc = latestStartTime;

        // A RootNode ends the walk and the incoming bound is returned unchanged.
        if (isEndNode) {
            return latestStartTimeLoc;
        } else {
            final int numOutGoingConstraints = outGoingConstraints.size();
            // Dependencies that are not LayoutEdges, or that lead back to this same node, are
            // skipped; each other edge gets the original bound plus its margin, not the running
            // minimum.
            for (int i = 0; i < numOutGoingConstraints; i++) {
                final LayoutItem nextPath = outGoingConstraints.get(i);
                if (nextPath instanceof LayoutEdge) {
                    LayoutEdge nextEdge = (LayoutEdge) nextPath;
                    final LayoutNode dest = nextEdge.node;

                    if (dest != node) {
                        final long computeStartTime =
                                computeLatestStart(nextEdge, latestStartTime + nextEdge.margin);

                        latestStartTimeLoc = Math.min(latestStartTimeLoc, computeStartTime);
                    }
                }
            }

            LayoutEdge inc = node.start;
            LayoutEdge out = node.end;

            // From a node's end edge the walk also crosses the node backwards: subtract the
            // dimension, continue from the start edge, and also cap by that value less the start
            // margin. E.g. bound 100, dimension 30 and start margin 5 recurse with 70 and cap the
            // result at 65.
            if (root == out) {
                long latestStartTime2 = latestStartTime - node.getDimension();
                long prefix = computeLatestStart(inc, latestStartTime2);
                latestStartTimeLoc = Math.min(latestStartTimeLoc, prefix);
                latestStartTimeLoc = Math.min(latestStartTimeLoc, latestStartTime2 - inc.margin);
            }

            return latestStartTimeLoc;
        }
    }

    // Widest finish bound reachable from the given edge through its dependencies.
    public static long computeEarliestFinish(LayoutEdge root, long earliestFinishTime) {
        LayoutNode node = root.node;
        ArrayList<LayoutItem> outGoingConstraints = root.dependencies;
        boolean isEndNode = node instanceof RootNode;
        long earliestFinishTimeLoc = earliestFinishTime;

        if (isEndNode) {
            return earliestFinishTimeLoc;
        } else {
            final int numOutGoingConstraints = outGoingConstraints.size();
            for (int i = 0; i < numOutGoingConstraints; i++) {
                final LayoutItem nextPath = outGoingConstraints.get(i);
                if (nextPath instanceof LayoutEdge) {
                    LayoutEdge nextEdge = (LayoutEdge) nextPath;
                    final LayoutNode dest = nextEdge.node;

                    if (dest != node) {
                        final long computeFinishTime =
                                computeEarliestFinish(nextEdge, earliestFinishTime + nextEdge.margin);

                        earliestFinishTimeLoc = Math.max(earliestFinishTimeLoc, computeFinishTime);
                    }
                }
            }

            LayoutEdge inc = node.start;
            LayoutEdge out = node.end;

            // Mirror of the end-edge case: from the start edge, add the dimension and continue
            // from the end edge. E.g. bound 10 and dimension 30 recurse with 40, and that
            // recursion returns at least 40.
            if (root == inc) {
                long earliestFinishTime2 = earliestFinishTime + node.getDimension();
                long prefix = computeEarliestFinish(out, earliestFinishTime2);
                earliestFinishTimeLoc = Math.max(earliestFinishTimeLoc, prefix);
                earliestFinishTimeLoc = Math.max(earliestFinishTimeLoc, earliestFinishTime2 - out.margin);
            }
            return earliestFinishTimeLoc;
        }
    }
}
