/*
 * Tracks one node of a pointer hit path: the modifier-node tree in pointerFilter, the pointer ids
 * routed to it, and child nodes of the same type. For each event, refreshNodes must run first. It
 * finds the coordinator of the filter's handlers, converts the tracked pointers into local
 * coordinates, stores them in hitNodes and keeps the resulting PointerBatch in previousResult.
 * dispatchPasses and dispatchFinalPass then hand that batch to the handlers and recurse into
 * children. dispatchFinalPass ends by calling clearNodes, emptying hitNodes and dropping measurer,
 * which readies the node for the next event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends PointerNodeParent {
    /**
     * Root of the node tree whose PointerInputHandler nodes receive events; while it is not
     * attached, refreshNodes returns early and neither dispatch method sends anything.
     */
    public final LayoutNodeHolder pointerFilter;
    /**
     * Pointer ids routed to this node, kept in a long array, with size as the count in use;
     * refreshNodes drops ids absent from the incoming events, and clearNodes drops released ones.
     */
    public final SourceMap pointerIds;
    /**
     * Converted events for tracked ids, keyed by pointer id; filled by refreshNodes and emptied by
     * dispatchFinalPass, and an empty map makes both dispatch methods skip the handlers.
     */
    public final PointerIdMap hitNodes = new PointerIdMap(2);

    /**
     * Coordinator of the last handler visited by refreshNodes; it converts positions and supplies
     * the measured size passed to handlers, and it is set to null after the final pass.
     */
    public PointerCoordinator measurer;
    /**
     * Batch built by the latest refreshNodes call; the dispatch methods send it, clearNodes reads
     * it, and the next refresh compares positions against it.
     */
    public PointerBatch previousResult;
    /**
     * isHovering and isCanceled both start true; clearNodes resets isHovering to false after each
     * event and copies its prior value into wasHovering.
     */
    public boolean isHovering = true;
    public boolean isCanceled = true;
    public boolean wasHovering;

    public PointerInputNode(LayoutNodeHolder pointerFilter) {
        super(1);
        this.pointerFilter = pointerFilter;
        SourceMap ids = new SourceMap();
        // The id array starts with room for two ids.
        ids.content = new long[2];
        this.pointerIds = ids;
    }

    @Override
    public final boolean refreshNodes(PointerIdMap pointerEvents, CoordinateSpace parentCoordinates, ServiceArgs changes, boolean isScrolling) {
        // The parent's result is kept here and is only ever turned from false to true below.
        boolean result = super.refreshNodes(pointerEvents, parentCoordinates, changes, isScrolling);

        LayoutNodeHolder nodeHolder = this.pointerFilter;
        // A detached filter reports true without touching hitNodes or previousResult.
        if (!nodeHolder.isAttached) return true;

        // Walk the pointer-input nodes of the filter, descending into delegates
        LayoutNodeHolder current = nodeHolder;
        NodeVector set = null;
        // A handler sets measurer; a delegating node with bit 0x10 in kindSet has its delegate
        // chain scanned. A single matching delegate is followed directly. With two or more
        // matches, the current node and every match go into set, and the loop resumes from
        // PreferenceStore.pop, ending when current is null. For example, with delegates A, B and C
        // where A and C match, current first becomes A, and then at C both A and C are pushed.
        while (current != null) {
            if (current instanceof PointerInputHandler) {
                // Each handler found overwrites measurer, so the last one visited wins.
                this.measurer = PreferenceStore.requireCoordinator((PointerInputHandler) current, 16);
            } else if ((current.kindSet & 0x10) != 0 && current instanceof DelegatingNodeHolder) {
                LayoutNodeHolder delegate = ((DelegatingNodeHolder) current).delegate;
                int count = 0;
                while (delegate != null) {
                    if ((delegate.kindSet & 0x10) != 0) {
                        count++;
                        if (count == 1) {
                            current = delegate;
                        } else {
                            if (set == null) set = new NodeVector(new LayoutNodeHolder[16]);
                            if (current != null) {
                                set.add(current);
                                current = null;
                            }
                            set.add(delegate);
                        }
                    }
                    delegate = delegate.child;
                }
                if (count == 1) continue;
            }
            current = PreferenceStore.pop(set);
        }

        // Only ids already in pointerIds are converted; other entries in pointerEvents are ignored
        // here.
        int size = pointerEvents.size();
        for (int i = 0; i < size; i++) {
            long id = pointerEvents.keyAt(i);
            PointerEvent event = (PointerEvent) pointerEvents.valueAt(i);
            
            if (this.pointerIds.contains(id)) {
                long position = event.previousPosition;
                List historical = event.historical;
                long original = event.position;

                // An event is kept only when both its position and its previousPosition are
                // specified; otherwise no entry is written for it.
                if (OffsetOps.isSpecified(position) && OffsetOps.isSpecified(original)) {
                    PointerCoordinator m = this.measurer;
                    List history = historical == null ? EmptyList.INSTANCE : historical;
                    ArrayList newHistory = new ArrayList(history.size());
                    
                    if (historical == null) historical = EmptyList.INSTANCE;
                    int historySize = historical.size();
                    // Historical points with an unspecified position are dropped; the rest keep
                    // their uptime and original position and get a converted position.
                    for (int j = 0; j < historySize; j++) {
                        HistoricalPoint historyItem = (HistoricalPoint) historical.get(j);
                        long historyPosition = historyItem.position;
                        if (OffsetOps.isSpecified(historyPosition)) {
                            long historyId = historyItem.uptime;
                            // getClass throws NullPointerException when no handler set measurer,
                            // so conversion requires at least one handler in the filter tree.
                            m.getClass();
                            long converted = m.localPositionOf(parentCoordinates, historyPosition);
                            long historyOriginal = historyItem.originalPosition;
                            newHistory.add(new HistoricalPoint(historyId, converted, historyOriginal));
                        }
                    }

                    m.getClass();
                    long convertedPos = m.localPositionOf(parentCoordinates, position);
                    m.getClass();
                    long convertedOriginal = m.localPositionOf(parentCoordinates, original);
                    
                    // The current and previous positions are replaced by converted ones, and every
                    // other field, plus the consumed flag below, is copied from the incoming
                    // event.
                    PointerEvent newEvent = new PointerEvent(
                        event.id, event.uptime, convertedOriginal, event.pressed, event.pressure,
                        event.previousUptime, convertedPos, event.previousPressed, event.type, newHistory,
                        event.scrollDelta, event.originalPosition
                    );
                    newEvent.consumed = event.consumed;
                    
                    // put replaces any entry already stored for the same id.
                    this.hitNodes.put(id, newEvent);
                }
            }
        }

        // With nothing converted, the node forgets its pointers and children and reports a change.
        if (this.hitNodes.isEmpty()) {
            this.pointerIds.size = 0;
            this.children.clear();
            return true;
        }

        // Runs backwards, so removeAt does not shift entries still to be checked.
        for (int i = this.pointerIds.size - 1; i > -1; i--) {
            long id = ((long[]) this.pointerIds.content)[i];
            if (!pointerEvents.containsKey(id)) {
                this.pointerIds.removeAt(i);
            }
        }

        // The batch keeps the map's index order.
        int batchSize = this.hitNodes.size();
        ArrayList batchList = new ArrayList(batchSize);
        for (int i = 0; i < this.hitNodes.size(); i++) {
            batchList.add(this.hitNodes.valueAt(i));
        }
        
        PointerBatch batch = new PointerBatch(batchList, changes);
        
        // Picks the first event whose id the changes report; only that event drives the hover and
        // type updates below, and without one both are skipped.
        PointerEvent targetEvent = null;
        for (Object obj : batchList) {
            PointerEvent evt = (PointerEvent) obj;
            if (changes.hasPointer(evt.id)) {
                targetEvent = evt;
                break;
            }
        }

        if (targetEvent != null) {
            boolean isStillDown = targetEvent.pressed;
            // With isScrolling set, hover is recomputed only while not hovering and while the
            // pointer is or was pressed; it becomes true when the event lies within the measurer's
            // measured size. Without isScrolling, hover is forced off.
            if (isScrolling) {
                if (!this.isHovering && (isStillDown || targetEvent.previousPressed)) {
                    MeasuredElement m = this.measurer;
                    m.getClass();
                    long bounds = m.measuredSize;
                    this.isHovering = !FloatFormatter.isOutOfBounds(targetEvent, bounds);
                }
            } else {
                this.isHovering = false;
            }

            // A hover change turns type 3, 4 or 5 into 4 when hovering and 5 otherwise. Type 4
            // becomes 3 when the node hovered last time and was not canceled, and type 5 becomes 3
            // while hovering and pressed. For example, wasHovering false, isHovering true and type
            // 3 give 4.
            if (this.isHovering != this.wasHovering
                    && (batch.type == 3 || batch.type == 4 || batch.type == 5)) {
                batch.type = this.isHovering ? 4 : 5;
            } else if (batch.type == 4 && this.wasHovering && !this.isCanceled) {
                batch.type = 3;
            } else if (batch.type == 5 && this.isHovering && isStillDown) {
                batch.type = 3;
            }
        }

        // Report no change only when the positions of a repeated move are all unchanged
        if (!result && batch.type == 3) {
            PointerBatch last = this.previousResult;
            // A missing previous batch or a different event count also counts as a change;
            // positions are compared pairwise by index.
            if (last != null && last.events.size() == batch.events.size()) {
                for (int i = 0; i < batch.events.size(); i++) {
                    PointerEvent lastEvt = (PointerEvent) last.events.get(i);
                    PointerEvent currEvt = (PointerEvent) batch.events.get(i);
                    if (!OffsetOps.areEqual(lastEvt.position, currEvt.position)) {
                        result = true;
                        break;
                    }
                }
            } else {
                result = true;
            }
        } else {
            result = true;
        }

        // Saved for the dispatch methods, for clearNodes and for the next refresh's comparison.
        this.previousResult = batch;
        return result;
    }

    @Override
    public final void clearNodes(ServiceArgs context) {
        super.clearNodes(context);
        
        PointerBatch last = this.previousResult;
        // Without a batch from refreshNodes, there is nothing to prune.
        if (last == null) return;

        // Snapshot taken before isHovering is reset below; the next refresh's type rewrite reads
        // it.
        this.wasHovering = this.isHovering;
        List events = last.events;

        for (int j = 0; j < events.size(); j++) {
            PointerEvent evt = (PointerEvent) events.get(j);
            boolean isStillDown = evt.pressed;
            long pid = evt.id;
            boolean isChangeConsumed = context.hasPointer(pid);

            // An id is removed once its pointer is up and either the context does not report it or
            // the node is not hovering; pressed pointers stay tracked.
            if (!isStillDown && !isChangeConsumed || !isStillDown && !this.isHovering) {
                for (int x = 0; x < this.pointerIds.size; x++) {
                    if (pid == ((long[]) this.pointerIds.content)[x]) {
                        this.pointerIds.removeAt(x);
                        break;
                    }
                }
            }
        }

        this.isHovering = false;
        
        // Type 5 in the finished batch marks the node canceled for the next refresh.
        this.isCanceled = last.type == 5;
    }

    /**
     * Recurses into children first, then calls onCancel on every handler in this node's filter
     * tree, using the same walk as refreshNodes.
     */
    public final void cleanUp() {
        NodeVector children = this.children;
        int count = children.size;
        if (count > 0) {
            Object[] items = children.content;
            int y = 0;
            do {
                ((PointerInputNode) items[y]).cleanUp();
                y++;
            } while (y < count);
        }

        LayoutNodeHolder current = this.pointerFilter;
        NodeVector set = null;
        while (current != null) {
            if (current instanceof PointerInputHandler) {
                ((PointerInputHandler) current).onCancel();
            } else if ((current.kindSet & 0x10) != 0 && current instanceof DelegatingNodeHolder) {
                LayoutNodeHolder delegate = ((DelegatingNodeHolder) current).delegate;
                int x = 0;
                while (delegate != null) {
                    if ((delegate.kindSet & 0x10) != 0) {
                        x++;
                        if (x == 1) {
                            current = delegate;
                        } else {
                            if (set == null) set = new NodeVector(new LayoutNodeHolder[16]);
                            if (current != null) {
                                set.add(current);
                                current = null;
                            }
                            set.add(delegate);
                        }
                    }
                    delegate = delegate.child;
                }
                if (x == 1) continue;
            }
            current = PreferenceStore.pop(set);
        }
    }

    /**
     * Returns true when a final pass was sent. The Final pass reaches this node's handlers before
     * its children. Afterwards clearNodes runs, hitNodes is emptied and measurer is dropped,
     * whether or not anything was sent.
     */
    public final boolean dispatchFinalPass(ServiceArgs context) {
        boolean shouldDestroy = false;
        if (!this.hitNodes.isEmpty() && this.pointerFilter.isAttached) {
            PointerBatch batch = this.previousResult;
            // Requires previousResult from refreshNodes; getClass throws if it is null.
            batch.getClass();
            
            LayoutNodeHolder filter = this.pointerFilter;
            MeasuredElement m = this.measurer;
            m.getClass();
            long bounds = m.measuredSize;

            LayoutNodeHolder current = filter;
            NodeVector set = null;
            
            while (current != null) {
                if (current instanceof PointerInputHandler) {
                    ((PointerInputHandler) current).onPointerEvent(batch, DispatcherKind.Final, bounds);
                } else if ((current.kindSet & 0x10) != 0 && current instanceof DelegatingNodeHolder) {
                    LayoutNodeHolder delegate = ((DelegatingNodeHolder) current).delegate;
                    int y = 0;
                    while (delegate != null) {
                        if ((delegate.kindSet & 0x10) != 0) {
                            y++;
                            if (y == 1) {
                                current = delegate;
                            } else {
                                if (set == null) set = new NodeVector(new LayoutNodeHolder[16]);
                                if (current != null) {
                                    set.add(current);
                                    current = null;
                                }
                                set.add(delegate);
                            }
                        }
                        delegate = delegate.child;
                    }
                    if (y == 1) continue;
                }
                current = PreferenceStore.pop(set);
            }

            // Rechecked after the handlers ran, so children are skipped once the filter is no
            // longer attached.
            if (filter.isAttached) {
                NodeVector children = this.children;
                int count = children.size;
                if (count > 0) {
                    Object[] items = children.content;
                    int z = 0;
                    do {
                        ((PointerInputNode) items[z]).dispatchFinalPass(context);
                        z++;
                    } while (z < count);
                }
            }
            shouldDestroy = true;
        }

        // Runs even when nothing was dispatched, so released pointer ids are still pruned.
        this.clearNodes(context);
        this.hitNodes.clear();
        this.measurer = null;
        
        return shouldDestroy;
    }

    /**
     * Sends the Initial pass to this node's handlers, recurses so each child does the same, then
     * sends the Main pass here. Initial therefore reaches parents before children, and Main
     * reaches children before parents. Returns false without dispatching when hitNodes is empty or
     * the filter is detached.
     */
    public final boolean dispatchPasses(ServiceArgs context, boolean isScrolling) {
        if (!this.hitNodes.isEmpty() && this.pointerFilter.isAttached) {
            PointerBatch batch = this.previousResult;
            batch.getClass();
            
            LayoutNodeHolder filter = this.pointerFilter;
            MeasuredElement m = this.measurer;
            m.getClass();
            long bounds = m.measuredSize;

            LayoutNodeHolder current = filter;
            NodeVector set = null;
            
            while (current != null) {
                if (current instanceof PointerInputHandler) {
                    ((PointerInputHandler) current).onPointerEvent(batch, DispatcherKind.Initial, bounds);
                } else if ((current.kindSet & 0x10) != 0 && current instanceof DelegatingNodeHolder) {
                    LayoutNodeHolder delegate = ((DelegatingNodeHolder) current).delegate;
                    int x = 0;
                    while (delegate != null) {
                        if ((delegate.kindSet & 0x10) != 0) {
                            x++;
                            if (x == 1) {
                                current = delegate;
                            } else {
                                if (set == null) set = new NodeVector(new LayoutNodeHolder[16]);
                                if (current != null) {
                                    set.add(current);
                                    current = null;
                                }
                                set.add(delegate);
                            }
                        }
                        delegate = delegate.child;
                    }
                    if (x == 1) continue;
                }
                current = PreferenceStore.pop(set);
            }

            if (filter.isAttached) {
                NodeVector children = this.children;
                int count = children.size;
                if (count > 0) {
                    Object[] items = children.content;
                    int z = 0;
                    do {
                        PointerInputNode child = (PointerInputNode) items[z];
                        // Requires measurer to still be set while the children are visited.
                        PointerCoordinator m2 = this.measurer;
                        m2.getClass();
                        child.dispatchPasses(context, isScrolling);
                        z++;
                    } while (z < count);
                }
            }

            // Rechecked, so the Main pass is skipped once the filter is detached.
            if (filter.isAttached) {
                LayoutNodeHolder curr = filter;
                NodeVector set2 = null;
                while (curr != null) {
                    if (curr instanceof PointerInputHandler) {
                        ((PointerInputHandler) curr).onPointerEvent(batch, DispatcherKind.Main, bounds);
                    } else if ((curr.kindSet & 0x10) != 0 && curr instanceof DelegatingNodeHolder) {
                        LayoutNodeHolder delegate = ((DelegatingNodeHolder) curr).delegate;
                        int y = 0;
                        while (delegate != null) {
                            if ((delegate.kindSet & 0x10) != 0) {
                                y++;
                                if (y == 1) {
                                    curr = delegate;
                                } else {
                                    if (set2 == null) set2 = new NodeVector(new LayoutNodeHolder[16]);
                                    if (curr != null) {
                                        set2.add(curr);
                                        curr = null;
                                    }
                                    set2.add(delegate);
                                }
                            }
                            delegate = delegate.child;
                        }
                        if (y == 1) continue;
                    }
                    curr = PreferenceStore.pop(set2);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Drops pointerId from this node only when it is tracked here and the node is absent from
     * callbacks, matched by identity; children are visited in every case.
     */
    public final void removePointerId(long pointerId, PointerNodeList callbacks) {
        if (this.pointerIds.contains(pointerId)) {
            Object[] items = callbacks.content;
            int count = callbacks.size;
            
            int foundIndex = -1;
            for (int i = 0; i < count; i++) {
                if (this == items[i]) {
                    foundIndex = i;
                    break;
                }
            }
            
            if (foundIndex < 0) {
                for (int x = 0; x < this.pointerIds.size; x++) {
                    if (pointerId == ((long[]) this.pointerIds.content)[x]) {
                        this.pointerIds.removeAt(x);
                        break;
                    }
                }
                // The converted event for that id goes together with the id.
                this.hitNodes.remove(pointerId);
            }
        }
        
        NodeVector children = this.children;
        int cCount = children.size;
        if (cCount > 0) {
            Object[] childItems = children.content;
            int y = 0;
            do {
                ((PointerInputNode) childItems[y]).removePointerId(pointerId, callbacks);
                y++;
            } while (y < cCount);
        }
    }

    @Override
    public final String toString() {
        return "Node(pointerInputFilter=" + this.pointerFilter + ", children=" + this.children + ", pointerIds=" + this.pointerIds + ')';
    }
}
