/*
 * Runs one of twenty single-argument callbacks selected by caseId, using the target and argument
 * captured at construction plus the value passed to invoke. Most branches tear something down or
 * handle an event: closing a scope and its weakly held observers, removing listeners and frame
 * callbacks, failing queued updates after a channel closes, handling key events for text selection
 * and D-pad focus, building a text menu and grid line sizes, and binding a lifecycle. Cases 9 and
 * 18 return an Unsubscriber, the key handlers return a boolean, a few return a computed value and
 * the rest VoidResult.INSTANCE. Each branch casts target and argument without a check, so the
 * creator must pair caseId with matching types.
 */
package unnamed;

import android.content.ClipDescription;
import android.os.Build;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Passes arity 1 to AbstractLambda because invoke takes a single value.
 */
public final class SwitchDispatchFunction extends AbstractLambda implements HandlerFunction {
    /**
     * Selects the branch in invoke; any value other than 0 to 18 falls to the lifecycle binding
     * branch.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;

    public SwitchDispatchFunction(int i, Object obj, Object obj2) {
        super(1);
        this.caseId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                ScopeState scopeState = (ScopeState) this.target;
                // Inside the scope's lock the scope is marked closed, each observer is detached
                // and the registry is emptied, so any other code holding the same lock sees all
                // three changes together.
                synchronized (scopeState.lock) {
                    scopeState.closed = true;
                    WeakList weakList = scopeState.registry;
                    int size = weakList.count;
                    // Only the first count slots of items are live; an observer whose weak
                    // reference was cleared is skipped, and a detached observer has its
                    // subscription nulled so it is not unsubscribed twice.
                    if (size > 0) {
                        Object[] objArr = weakList.items;
                        for (int i = 0; i < size; i++) {
                            WeakObserver weakObserver = (WeakObserver) ((WeakReference) objArr[i]).get();
                            if (weakObserver != null) {
                                Subscription subscription = weakObserver.subscription;
                                if (subscription != null) {
                                    weakObserver.unsubscribe(subscription);
                                    weakObserver.subscription = null;
                                }
                            }
                        }
                    }
                    scopeState.registry.clear();
                }
                ((ScopeHost) this.argument).session.owner.dispose();
                return VoidResult.INSTANCE;
            }
            case 1:
                ((FrameHost) this.target).choreographer.removeFrameCallback((FrameTask) this.argument);
                return VoidResult.INSTANCE;
            case 2:
                ((ListenerHost) this.target).dispatcher.removeListener((Listener) this.argument);
                return VoidResult.INSTANCE;
            case 3: {
                CallScope callScope = (CallScope) this.target;
                ScopeEntry scopeEntry = (ScopeEntry) this.argument;
                synchronized (callScope.lock) {
                    // When the last entry is removed the counter goes back to 0, inside the same
                    // lock as the removal.
                    callScope.entries.remove(scopeEntry);
                    if (callScope.entries.isEmpty()) {
                        callScope.counter.set(0);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 4: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                boolean handled = false;
                // Back key while a selection handle is shown leaves selection mode
                if (((TextInputState) this.target).handleState() == HandleMode.Selection
                        && keyEvent.getKeyCode() == 4 && KeyEvents.typeOf(keyEvent) == 1) {
                    ((SelectionController) this.argument).clearSelection(null);
                    handled = true;
                }
                return handled;
            }
            case 5: {
                ResourceSource resourceSource = (ResourceSource) this.target;
                ResourceHolder resourceHolder = (ResourceHolder) this.argument;
                // release runs while holding the source's monitor, so it cannot overlap other code
                // synchronising on the same source.
                synchronized (resourceSource) {
                    resourceHolder.release();
                }
                return VoidResult.INSTANCE;
            }
            case 6:
                ((ListenerRegistry) this.target).remove((ListenerBase) this.argument);
                return VoidResult.INSTANCE;
            case 7: {
                SnapshotEvent snapshotEvent = (SnapshotEvent) obj;
                IntHolder startHolder = (IntHolder) this.target;
                // Merges ranges across events: start keeps the first event's start (-1 means not
                // yet set) and end becomes one past the latest event's end, so events 3..5 then
                // 8..9 leave start 3 and end 10.
                if (startHolder.value == -1) {
                    startHolder.value = snapshotEvent.getRange().start;
                }
                ((IntHolder) this.argument).value = snapshotEvent.getRange().end + 1;
                return "";
            }
            case 8: {
                // For the line at index obj, each item's index is paired with the size measured
                // from its column offset and its span, and offset accumulates the spans; spans 2
                // and 1 starting at item 7 measure (0,2) for item 7 and (2,1) for item 8.
                int intValue = ((Number) obj).intValue();
                LineInfo lineInfo = ((LineProvider) this.target).getLineAtIndex(intValue);
                int itemIndex = lineInfo.firstItemIndex;
                List spans = lineInfo.spans;
                ArrayList arrayList = new ArrayList<>(spans.size());
                MeasureHelper measureHelper = (MeasureHelper) this.argument;
                int size = spans.size();
                int offset = 0;
                for (int i = 0; i < size; i++) {
                    // The cast to int keeps the low 32 bits of the packed value as the span.
                    int span = (int) ((GridItemSpan) spans.get(i)).packedValue;
                    Integer key = itemIndex;
                    long constraints = measureHelper.measure(offset, span);
                    SizeUtils sizeValue = new SizeUtils(constraints);
                    arrayList.add(new KeyValue(key, sizeValue));
                    itemIndex++;
                    offset += span;
                }
                return arrayList;
            }
            case 9: {
                TrackerHost trackerHost = (TrackerHost) this.target;
                Object entry = this.argument;
                // Removes the entry now and returns an Unsubscriber of kind 0 for the same host
                // and entry.
                trackerHost.entries.remove(entry);
                return new Unsubscriber(0, trackerHost, entry);
            }
            case 10: {
                PositionEvent positionEvent = (PositionEvent) obj;
                DragController dragController = (DragController) this.target;
                DragState argumentState = (DragState) this.argument;
                long position = positionEvent.position;
                long offset;
                // The drag orientation picks the axis code passed to computeOffset; the offset
                // then moves dragController's own dragState, not argumentState.
                if (argumentState.orientation == ScrollAxis.Horizontal) {
                    offset = VelocityUtils.computeOffset(1, position, 0.0f);
                } else {
                    offset = VelocityUtils.computeOffset(2, position, 0.0f);
                }
                DragState dragState = dragController.dragState;
                dragState.state = 1;
                ScrollController scrollController = dragState.controller;
                // While a scroll controller exists and an animation is running or pending, the
                // offset goes through scrollTo with the current state and transaction id;
                // otherwise it is applied directly from the anchor.
                if (scrollController != null && (dragState.animatable.isActive() || dragState.animatable.hasPending())) {
                    scrollController.scrollTo(offset, dragState.state, dragState.transactionId);
                } else {
                    DragState.apply(dragState, dragState.anchor, offset, 1);
                }
                return VoidResult.INSTANCE;
            }
            case 11: {
                VoidResult unit = VoidResult.INSTANCE;
                Throwable cause = (Throwable) obj;
                ((DispatchFunction) this.target).invoke(cause);
                MessageChannel channel = (MessageChannel) ((ChannelHolder) this.argument).channel;
                channel.close(cause, false);
                // Fail every update still waiting in the channel
                VoidResult next;
                do {
                    Object message = ChannelResults.getOrNull(channel.poll());
                    if (message == null) {
                        next = null;
                    } else {
                        UpdateMessage update = (UpdateMessage) message;
                        if (update instanceof PendingUpdate) {
                            CompletableResult ack = ((PendingUpdate) update).ack;
                            // A null cause is treated as plain cancellation and replaced by a
                            // CancellationException; queued messages that are not PendingUpdate
                            // are simply dropped.
                            Throwable error = cause == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : cause;
                            ack.complete(new CompletionResult(error, false));
                        }
                        next = unit;
                    }
                } while (next != null);
                return unit;
            }
            case 12:
                LayoutMeasurer.measure((LayoutMeasurer) obj, (MeasureContext) this.target,
                        ((LayoutOwner) this.argument).layoutScope);
                return VoidResult.INSTANCE;
            case 13:
                ((HandlerFunction) this.target).invoke(obj);
                ((HandlerFunction) this.argument).invoke(obj);
                return VoidResult.INSTANCE;
            case 14: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                FocusNodeRef focusRef = (FocusNodeRef) this.target;
                boolean handled = false;
                InputDevice device = keyEvent.getDevice();
                // Key-down from a physical D-pad (not a keyboard) moves focus or closes the keyboard
                if (device != null && device.supportsSource(513) && !device.isVirtual()
                        && KeyEvents.typeOf(keyEvent) == 2 && keyEvent.getSource() != 257) {
                    // Keycodes 19 to 22 are the D-pad directions and each asks the focus node to
                    // move; 23, the centre key, hides the keyboard if one is bound and counts as
                    // handled even when none is. Any other key returns false.
                    if (KeyMatcher.matches(19, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b) focusRef).d(5);
                    } else if (KeyMatcher.matches(20, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b) focusRef).d(6);
                    } else if (KeyMatcher.matches(21, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b) focusRef).d(3);
                    } else if (KeyMatcher.matches(22, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b) focusRef).d(4);
                    } else if (KeyMatcher.matches(23, keyEvent)) {
                        KeyboardHandle keyboard = ((TextInputState) this.argument).keyboard;
                        if (keyboard != null) {
                            ((DefaultKeyboard) keyboard).hide();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 15: {
                MenuBuilder menuBuilder = (MenuBuilder) obj;
                SelectionController controller = (SelectionController) this.target;
                ParcelableSnapshotMutableState parcelableSnapshotMutableState = controller.editableState;
                boolean collapsed = TextRanges.isCollapsed(controller.currentValue().selection);
                MenuHost menuHost = (MenuHost) this.argument;
                boolean canCut = !collapsed && (Boolean) parcelableSnapshotMutableState.getValue();
                MenuBuilder.addItem(menuBuilder, new MenuItemKey(1), canCut, new ActionAdapterA(menuHost, controller, 0));
                MenuBuilder.addItem(menuBuilder, new MenuItemKey(2), !collapsed, new ActionAdapterB(menuHost, controller, 0));
                boolean canPaste;
                if ((Boolean) parcelableSnapshotMutableState.getValue()) {
                    ClipboardHandle clipboard = controller.clipboard;
                    if (clipboard != null) {
                        ClipDescription primaryClipDescription =
                                ((AndroidClipboard) clipboard).clipboardManager.getPrimaryClipDescription();
                        canPaste = primaryClipDescription != null && primaryClipDescription.hasMimeType("text/*");
                    } else {
                        canPaste = false;
                    }
                } else {
                    canPaste = false;
                }
                MenuBuilder.addItem(menuBuilder, new MenuItemKey(3), canPaste, new ActionAdapterA(menuHost, controller, 1));
                // For text of length 10, selection end 10 disables item 4 and end 4 enables it.
                boolean canSelectAll = TextRanges.end(controller.currentValue().selection)
                        != controller.currentValue().text.text.length();
                MenuBuilder.addItem(menuBuilder, new MenuItemKey(4), canSelectAll, new ActionAdapterB(menuHost, controller, 1));
                return VoidResult.INSTANCE;
            }
            case 16: {
                LayoutInfo layoutInfo = (LayoutInfo) obj;
                ModifierRoot fallback = ModifierRoot.INSTANCE;
                DispatchFunction sourceCenter = new DispatchFunction(24, layoutInfo);
                ActionFunction magnifierCenter = new ActionFunction(15, (MagnifierSupport) this.target,
                        (MagnifierSpec) this.argument);
                Object result = null;
                if (MagnifierSupport2.isMagnifierSupported()) {
                    // API 28 gets the legacy magnifier backend and any later level the modern one;
                    // result stays null unless magnifier support is confirmed.
                    MagnifierBackend backend = Build.VERSION.SDK_INT == 28 ? MagnifierBackend.LEGACY : MagnifierBackend.MODERN;
                    result = MagnifierSupport2.isMagnifierSupported()
                            ? new MagnifierElement(sourceCenter, magnifierCenter, backend)
                            : fallback;
                } else {
                    Failures.illegalState("Magnifier is only supported on API level 28 and higher.");
                }
                return result;
            }
            case 17: {
                ((Number) obj).longValue();
                FloatHolder floatHolder = (FloatHolder) this.target;
                // The accumulated value is read and reset to 0 before being passed on, so each
                // amount is delivered once even if the handler adds more.
                float f = floatHolder.value;
                floatHolder.value = 0.0f;
                ((HandlerFunction) this.argument).invoke(Float.valueOf(f));
                return VoidResult.INSTANCE;
            }
            case 18: {
                InsetsHolder holder = (InsetsHolder) this.target;
                View view = (View) this.argument;
                InsetsListener listener = holder.listener;
                // Reference counted: only the first call installs the insets listener, requests
                // insets if the view is already attached and adds the attach listener; every call
                // raises count and returns an Unsubscriber of kind 1 for the holder and view.
                if (holder.count == 0) {
                    ViewInsets.setInsetsListener(view, listener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    InsetsDispatch.attachInsetsListener(view, listener);
                }
                holder.count++;
                return new Unsubscriber(1, holder, view);
            }
            default: {
                LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
                ComposableInvoke2 composableInvoke2 = (ComposableInvoke2) this.argument;
                LifecycleBinding lifecycleBinding = (LifecycleBinding) this.target;
                // Acts only while the binding is not attached; value is updated each time. The
                // first event stores the lifecycle and registers the binding as its observer;
                // later events schedule the stored content through the binding's scope once that
                // lifecycle is at least CREATED.
                if (!lifecycleBinding.attached) {
                    LifecycleHandle lifecycle = lifecycleEvent.owner.getLifecycle();
                    lifecycleBinding.value = composableInvoke2;
                    if (lifecycleBinding.lifecycle == null) {
                        lifecycleBinding.lifecycle = lifecycle;
                        lifecycle.addObserver(lifecycleBinding);
                    } else if (((TrackedLifecycle) lifecycle).state.compareTo(LifecycleStage.CREATED) >= 0) {
                        ComposeRunner composeRunner = lifecycleBinding.scope;
                        LifecycleAction lifecycleAction = new LifecycleAction(10, lifecycleBinding, composableInvoke2);
                        composeRunner.schedule(new ComposableLambda2(lifecycleAction, true, -2000640158));
                    }
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
