/*
 * Packs twenty-six one-argument callbacks into one class. invoke switches on caseIndex, casts arg
 * and captured to the types that branch expects, and returns either UnitValue.INSTANCE or a
 * computed value. The branches cover semantics labels, alignment-line collection, placement,
 * clicks, pointer positions, back-gesture dispatch, font resolution, scroll deltas,
 * composition-runner shutdown and a scaled draw. Because caseIndex and captured are fixed at
 * construction, a mismatched pair only fails with a ClassCastException on the first call. Branch
 * 22 delegates to handleCompletion, which records a failure and releases a file path from a shared
 * registry.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Single-argument function whose body is chosen by caseIndex; captured holds
// the object the selected body works on.
public final class DispatchFunction extends AbstractLambda implements GroupNode {
    /**
     * Any value outside 0 to 24 runs the default scaled-drawing branch.
     */
    public final int caseIndex;
    /**
     * Its required type depends on caseIndex, and it is cast without a check on every call.
     */
    public final Object captured;

    public DispatchFunction(int caseIndex, Object captured) {
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * value is a Throwable or null. A non-null value first moves the store's state to FailedState,
     * and the path is removed from ACTIVE_FILES in both cases.
     */
    private final Object handleCompletion(Object value) {
        Throwable e = (Throwable) value;
        if (e != null) {
            MutableStateHolder state = ((FileDataStore) this.captured).state;
            FailedState failed = new FailedState(e);
            state.updateState(null, failed);
        }
        Object lock = FileDataStore.ACTIVE_FILES_LOCK;
        FileDataStore store = (FileDataStore) this.captured;
        // ACTIVE_FILES is static and shared by all stores, so removal only happens under
        // ACTIVE_FILES_LOCK.
        synchronized (lock) {
            FileDataStore.ACTIVE_FILES.remove(store.getFile().getAbsolutePath());
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        // result defaults to 0 for a blocked scroll in case 12. index starts at 0 and serves as a
        // search position in case 10 and as a flag in cases 11 and 19.
        int caseIndex = this.caseIndex;
        float result = 0.0F;
        Object output = null;
        int index = 0;
        switch (caseIndex) {
            // Writes the captured string as the receiver's LABEL semantics value.
            case 0: {
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                String label = (String) this.captured;
                PropertyRef[] properties = SemanticsPropertyAccessors.PROPERTIES;
                SemanticsKey key = SemanticsKeys.LABEL;
                PropertyRef property = SemanticsPropertyAccessors.PROPERTIES[2];
                receiver.set(key, label);
                return UnitValue.INSTANCE;
            }
            // Merges a child's alignment lines into the tracker. It adds the child's own values
            // measured in its inner coordinator, then the lines of each wrapping coordinator.
            // Unplaced owners add nothing.
            case 1: {
                AlignmentOwner owner = (AlignmentOwner) arg;
                AlignmentLineTracker tracker = (AlignmentLineTracker) this.captured;
                if (owner.isPlaced()) {
                    // Dirty lines are refreshed first, so lineValues reflects the current layout.
                    if (owner.getAlignmentLines().dirty) {
                        owner.refreshLayout();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) owner.getAlignmentLines().lineValues.entrySet()) {
                        AlignmentLineTracker.addLine(tracker, (AlignmentKey) entry.getKey(),
                                ((Number) entry.getValue()).intValue(), owner.getInnerCoordinator());
                    }
                    LayoutCoordinator coordinator = owner.getInnerCoordinator().wrappedBy;
                    // The walk stops at the tracker owner's inner coordinator. The wrappedBy chain
                    // must reach that coordinator, or the loop runs off its end.
                    while (!coordinator.equals(tracker.owner.getInnerCoordinator())) {
                        for (AlignmentKey line : (Set<AlignmentKey>) tracker.getLineMap(coordinator).keySet()) {
                            AlignmentLineTracker.addLine(tracker, line, tracker.getLineValue(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Places items at (0,0) in list order. size is read once, so items added during the
            // loop are not placed.
            case 2: {
                PlacementContext scope = (PlacementContext) arg;
                ArrayList items = (ArrayList) this.captured;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    PlacementContext.place(scope, (PlaceableItem) items.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            }
            // The packed position is ignored. onClick only runs while state.enabled is true.
            case 3: {
                long packed = ((PackedOffset) arg).packed;
                ClickState state = (ClickState) this.captured;
                if (state.enabled) {
                    state.onClick.invoke();
                }
                return UnitValue.INSTANCE;
            }
            // Wraps the packed position in a PositionValue and stores it in the holder's state.
            case 4: {
                long packed = ((PackedOffset) arg).packed;
                PositionHolder holder = (PositionHolder) this.captured;
                PositionValue position = new PositionValue(packed);
                holder.position.setValue(position);
                return UnitValue.INSTANCE;
            }
            // Removes the captured frame callback from the choreographer, whether the Throwable is
            // null or not.
            case 5: {
                Throwable e = (Throwable) arg;
                FrameScheduler.choreographer.removeFrameCallback((FrameCallbackTask) this.captured);
                return UnitValue.INSTANCE;
            }
            // The BackCallback argument is ignored; only the holder's onBack runs.
            case 6: {
                BackCallback callback = (BackCallback) arg;
                BackActionHolder holder = (BackActionHolder) this.captured;
                holder.onBack.invoke();
                return UnitValue.INSTANCE;
            }
            // Ignores arg and sets the cache's hasJournalErrors flag.
            case 7: {
                DiskCache cache = (DiskCache) this.captured;
                byte[] empty = ByteUtil.EMPTY_BYTES;
                cache.hasJournalErrors = true;
                return UnitValue.INSTANCE;
            }
            // Resolves a copy of the request with its first field null, keeping weight, style,
            // synthesis and cacheKey, and returns the resolved value.
            case 8: {
                FontRequest request = (FontRequest) arg;
                FontResolver resolver = (FontResolver) this.captured;
                FontWeightValue weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                return resolver.resolve(new FontRequest(null, weight, style, synthesis, cacheKey)).value;
            }
            case 9: {
                UnitValue unit = UnitValue.INSTANCE;
                // triggered is a static field on OneShotGuard, so across all instances only the
                // first call that wins compareAndSet completes the signal. Later calls just return
                // unit.
                if (OneShotGuard.triggered.compareAndSet(false, true)) {
                    ((CompletionSignal) this.captured).complete(unit);
                }
                return unit;
            }
            case 10: {
                // Detaches the scope's pending observer, if any, then drops the first weak
                // reference whose referent equals scope.
                ObserverScope scope = (ObserverScope) arg;
                ItemObserver pending = scope.pending;
                if (pending != null) {
                    scope.detach(pending);
                    scope.pending = null;
                }
                ObserverRegistry registry = (ObserverRegistry) this.captured;
                VectorList observers = registry.observers;
                int size = observers.size;
                // Breaking out of the labelled block skips the -1 assignment, so index keeps the
                // position of the match.
                search: {
                    if (size > 0) {
                        Object[] content = observers.content;
                        do {
                            if (ObjectChecks.areEqual(((WeakReference) content[index]).get(), scope)) {
                                break search;
                            }
                        } while (++index < size);
                    }
                    index = -1;
                }
                if (index >= 0) {
                    observers.removeAt(index);
                }
                // The emptiness check runs even when scope was not found, so onEmpty can also fire
                // for an already empty registry.
                if (observers.isEmpty()) {
                    registry.onEmpty.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                // Returns true and disposes the value when the key is missing from keyIndex or
                // sits at or beyond itemCount. For example, with itemCount 3 and the key at
                // position 5, the item is disposed and the result is true.
                Map.Entry entry = (Map.Entry) arg;
                Object key = entry.getKey();
                DisposableItem value = (DisposableItem) entry.getValue();
                ItemCache cache = (ItemCache) this.captured;
                int position = cache.keyIndex.indexOf(key);
                if (position < 0 || position >= cache.itemCount) {
                    value.dispose();
                    index = 1;
                }
                return index != 0;
            }
            case 12: {
                // arg is negated into delta. If the content cannot scroll in delta's direction,
                // result stays 0 and the branch returns -0.0.
                float floatValue = ((Number) arg).floatValue();
                LazyScrollState state = (LazyScrollState) this.captured;
                float delta = -floatValue;
                if ((!(delta < 0.0F) || state.canScrollForward()) && (!(delta > 0.0F) || state.canScrollBackward())) {
                    float abs = Math.abs(state.pendingScroll);
                    float pending = state.pendingScroll;
                    // Precondition: pendingScroll must lie within ±0.5 on entry, otherwise
                    // throwIllegalState is called.
                    if (!(abs <= 0.5F)) {
                        StateChecks.throwIllegalState(StringJoin.concat("entered drag with non-zero pending scroll: ", pending));
                        return output;
                    }
                    // Work is only attempted once the accumulated amount exceeds 0.5, enough to
                    // round to a whole pixel. For example, a pending 0.2 plus a delta of 0.4 gives
                    // 0.6, which rounds to 1.
                    if (Math.abs(state.pendingScroll = pending + delta) > 0.5F) {
                        LayoutSnapshot info = (LayoutSnapshot) state.layoutInfoState.getValue();
                        float scroll = state.pendingScroll;
                        int round = Math.round(scroll);
                        LayoutSnapshot approach = state.approachLayoutInfo;
                        // The fast path needs the current layout, and the approach layout if one
                        // exists, to accept the rounded shift. Otherwise a forced remeasure is
                        // requested. In both paths prefetch receives scroll - pendingScroll, the
                        // part consumed by this pass.
                        boolean applied = info.tryApplyScroll(round, !state.lookahead);
                        if (applied && approach != null ? approach.tryApplyScroll(round, true) : applied) {
                            state.applyMeasureResult(info, state.lookahead, true);
                            state.placementInvalidator.setValue(UnitValue.INSTANCE);
                            state.notifyPrefetch(scroll - state.pendingScroll, info);
                        } else {
                            Remeasurer remeasurement = state.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            state.notifyPrefetch(scroll - state.pendingScroll, state.getLayoutInfo());
                        }
                    }
                    // Any leftover beyond 0.5 counts as unconsumed. It is taken off delta and
                    // pendingScroll is reset. For example, a delta of 10 with 3 left over yields
                    // 7, returned as -7.
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        delta -= state.pendingScroll;
                        state.pendingScroll = 0.0F;
                    }
                    result = delta;
                }
                output = -result;
                return output;
            }
            case 13:
                // Prints "(this)" when the element is the collection itself, so a self-containing
                // collection does not recurse forever in toString.
                return arg == (ElementCollection) this.captured ? "(this)" : String.valueOf(arg);
            case 14: {
                BackEvent event = (BackEvent) arg;
                BackDispatcher dispatcher = (BackDispatcher) this.captured;
                // Prefers the callback already in progress. Otherwise it scans from the end of the
                // deque for the last enabled callback. If nothing is enabled, the event is
                // dropped.
                BackCallback callback = dispatcher.inProgressCallback;
                if (callback == null) {
                    CallbackDeque callbacks = dispatcher.callbacks;
                    ListIterator iterator = callbacks.listIterator(callbacks.getSize());
                    while (iterator.hasPrevious()) {
                        Object previous = iterator.previous();
                        if (((BackCallback) previous).isEnabled()) {
                            output = previous;
                            break;
                        }
                    }
                    callback = (BackCallback) output;
                }
                if (callback != null) {
                    callback.handleOnBackProgressed(event);
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                Throwable e = (Throwable) arg;
                // The completion cause is attached to a CancellationException used for both
                // outcomes.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(e);
                CompositionRunner runner = (CompositionRunner) this.captured;
                synchronized (runner.stateLock) {
                    JobHandle job = runner.runnerJob;
                    // With a live job, the runner goes to ShuttingDown, the job is cancelled, the
                    // continuation is cleared, and IndexedCallback(11, runner, e) runs when the
                    // job completes. Without a job, closeCause is stored and the state goes
                    // straight to ShutDown.
                    if (job != null) {
                        MutableStateHolder state = runner.state;
                        RunnerState next = RunnerState.ShuttingDown;
                        state.updateState(null, next);
                        MutableStateHolder shared = CompositionRunner.globalState;
                        job.cancel(cancellation);
                        runner.workContinuation = null;
                        job.invokeOnCompletion(new IndexedCallback(11, runner, e));
                    } else {
                        runner.closeCause = cancellation;
                        MutableStateHolder state = runner.state;
                        RunnerState next = RunnerState.ShutDown;
                        state.updateState(null, next);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                // Forwards the item to the captured observer.
                EventItem item = (EventItem) arg;
                ((ItemObserver) this.captured).accept(item);
                return UnitValue.INSTANCE;
            }
            case 17: {
                // Calls the two-argument function with the value and a null second argument.
                CallbackArg value = (CallbackArg) arg;
                ((TwoArgFunction) this.captured).invoke(value, null);
                return UnitValue.INSTANCE;
            }
            case 18: {
                double doubleValue = ((Number) arg).doubleValue();
                ValueScale scale = (ValueScale) this.captured;
                // Applies scale.transform, then clamps the result into [minimum, maximum].
                return RangeUtil.coerceWithin(scale.transform.apply(doubleValue), scale.minimum, scale.maximum);
            }
            case 19: {
                float floatValue = ((Number) arg).floatValue();
                ScrollPositionState state = (ScrollPositionState) this.captured;
                ParcelableSnapshotMutableIntState position = state.position;
                // The carried remainder is added before clamping to [0, maxPosition.i()]. Only the
                // rounded part moves the position, and the fraction carries over. For example,
                // with position.i() 10, remainder 0.3, delta 5.4 and maximum 100: target is 15.7,
                // consumed is 5.7, the position advances by 6, the remainder becomes -0.3, and 5.4
                // is returned.
                float target = position.i() + floatValue + state.remainder;
                float clamped = RangeUtil.coerceFloat(target, 0.0F, state.maxPosition.i());
                int unclamped = target == clamped ? 1 : index;
                float consumed = clamped - position.i();
                int round = Math.round(consumed);
                position.j(position.i() + round);
                state.remainder = consumed - round;
                // When the target was clamped, only the consumed amount is returned, not the full
                // delta.
                return unclamped == 0 ? consumed : floatValue;
            }
            case 20:
                // Applies the holder's label through applyLabel.
                SemanticsPropertyAccessors.applyLabel((SemanticsReceiver) arg, ((LabelHolder) this.captured).label);
                return UnitValue.INSTANCE;
            case 21: {
                ((List) arg).add((Float) ((FloatSupplier) this.captured).invoke());
                return true;
            }
            case 22:
                return handleCompletion(arg);
            case 23: {
                float floatValue = ((Number) arg).floatValue();
                BoundedOffsetState state = (BoundedOffsetState) this.captured;
                ParcelableSnapshotMutableFloatState offset = state.offset;
                // Trims the delta so the offset stays within [0, limit.i()]. For example, offset
                // 90, limit 100 and delta 25 gives a delta of 10 and an offset of 100. The trimmed
                // delta is returned.
                float next = offset.i() + floatValue;
                ParcelableSnapshotMutableFloatState limit = state.limit;
                if (next > limit.i()) {
                    floatValue = limit.i() - offset.i();
                } else if (next < 0.0F) {
                    floatValue = -offset.i();
                }
                float updated = offset.i() + floatValue;
                state.offset.j(updated);
                return floatValue;
            }
            case 24: {
                DensityScope scope = (DensityScope) arg;
                // The density scope is ignored; the supplier's packed offset is rewrapped.
                long packed = ((PackedOffset) ((NoArgFunction) this.captured).invoke()).packed;
                return new PackedOffset(packed);
            }
            default: {
                // Draws content scaled by scaleX and scaleY with a 0L pivot.
                DrawingScope scope = (DrawingScope) arg;
                ScaledDrawing drawing = (ScaledDrawing) this.captured;
                DrawBlock content = drawing.content;
                float scaleX = drawing.scaleX;
                float scaleY = drawing.scaleY;
                DrawContextImpl context = scope.getDrawContext();
                long size = context.getSize();
                context.getCanvas().save();
                try {
                    ((TransformHandle) context.transform).scale(scaleX, scaleY, 0L);
                    content.draw(scope);
                } finally {
                    context.getCanvas().restore();
                    context.setSize(size);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
