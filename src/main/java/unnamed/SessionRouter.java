/*
 * A focus node that combines four delegated elements. A focus change sends FocusStarted or
 * FocusEnded to the current interaction channel, reports coordinates or null to the position
 * observer, and acquires or releases a handle read through jobController. The latest state is
 * stored so repeated equal states are ignored, and applyProperties reports it as the focused
 * property. updateChannel moves the emitter to a new channel and ends any open focus on the old
 * one.
 */
package unnamed;

/**
 * Forwards focus changes to the interaction, handle and position elements it
 * delegates to, and exposes the focus state as a property.
 */
public final class SessionRouter extends DelegatingElement implements FocusEventListener, PropertyProvider, MarkerElement, PositionAwareElement {

    /**
     * Holds the channel and the outstanding FocusStarted, so a matching FocusEnded can be sent
     * later.
     */
    public final FocusEmitterElement primaryController;
    public final HandleHolderElement jobController;
    public final PositionElement secondaryController;

    /**
     * Null until the first focus event. applyProperties treats null as not focused.
     */
    public FocusStatus currentState;

    public SessionRouter(InteractionChannel primarySlot) {
        FocusEmitterElement emitter = new FocusEmitterElement();
        emitter.channel = primarySlot;
        delegate(emitter);
        primaryController = emitter;
        HandleHolderElement holder = new HandleHolderElement();
        delegate(holder);
        jobController = holder;
        PositionElement position = new PositionElement();
        delegate(position);
        secondaryController = position;
        delegate(new SupportElement());
    }

    /**
     * Does nothing if the channel is unchanged. Otherwise an open FocusStarted is closed on the
     * old channel with offer rather than emit, and the event is cleared so the new channel starts
     * with no open focus.
     */
    public void updateChannel(InteractionChannel proxy) {
        FocusEmitterElement controller = primaryController;
        if (!BindingErrors.sameValue(controller.channel, proxy)) {
            InteractionChannel previous = controller.channel;
            if (previous != null) {
                FocusStarted focusEvent = controller.focusEvent;
                if (focusEvent != null) {
                    previous.offer(new FocusEnded(focusEvent));
                }
            }
            controller.focusEvent = null;
            controller.channel = proxy;
        }
    }

    @Override
    public void onPositioned(Placement isRootScene) {
        secondaryController.onPositioned(isRootScene);
    }

    @Override
    public void onFocusEvent(FocusStatus state) {
        // Equal repeated states skip every step below.
        if (!BindingErrors.sameValue(currentState, state)) {
            final boolean active = state.isFocused();
            ReleasableHandle acquired = null;
            if (active) {
                // The coroutine task is launched only when focus is gained.
                CoroutineLauncher.launch(getScope(), null, null, new FocusCoroutineTask(this, null, 2), 3);
            }
            if (attached) {
                BaseRenderer2.invalidate(this);
            }
            InteractionChannel channel = primaryController.channel;
            if (channel != null) {
                FocusStarted focusEvent = primaryController.focusEvent;
                if (active) {
                    // Ends a start that is still open before emitting the new one, so every start
                    // is matched by at most one end.
                    if (focusEvent != null) {
                        primaryController.emit(channel, new FocusEnded(focusEvent));
                        primaryController.focusEvent = null;
                    }
                    FocusStarted started = new FocusStarted();
                    primaryController.emit(channel, started);
                    primaryController.focusEvent = started;
                } else if (focusEvent != null) {
                    primaryController.emit(channel, new FocusEnded(focusEvent));
                    primaryController.focusEvent = null;
                }
            }
            // The observer is told only when the enabled flag flips. Gaining focus reports
            // coordinates only if they exist and their element is attached; losing focus reports
            // null.
            if (active != secondaryController.enabled) {
                if (!active) {
                    PositionObserver observer = secondaryController.findObserver();
                    if (observer != null) {
                        observer.update(null);
                    }
                } else {
                    Placement coordinates = secondaryController.coordinates;
                    if (coordinates != null && coordinates.getElement().attached) {
                        PositionObserver observer = secondaryController.findObserver();
                        if (observer != null) {
                            observer.update(secondaryController.coordinates);
                        }
                    }
                }
                secondaryController.enabled = active;
            }
            if (active) {
                // The read action fills holder.value. A handle found there is acquired and kept,
                // and on focus loss it is released and cleared, so each acquire is paired with one
                // release.
                ValueHolder holder = new ValueHolder(0);
                ElementReads.observe(jobController, new ReadAction(6, holder, jobController));
                ReleasableHandle handle = (ReleasableHandle) holder.value;
                if (handle != null) {
                    handle.acquire();
                    acquired = handle;
                }
                jobController.handle = acquired;
            } else {
                ReleasableHandle handle = jobController.handle;
                if (handle != null) {
                    handle.release();
                }
                jobController.handle = null;
            }
            jobController.active = active;
            currentState = state;
        }
    }

    @Override
    public boolean isClearingChildren() {
        return false;
    }

    @Override
    public boolean isAutoRefreshing() {
        return false;
    }

    @Override
    public void applyProperties(PropertyReceiver scope) {
        boolean active = false;
        if (currentState != null) {
            active = currentState.isFocused();
        }
        PropertyRef[] properties = PropertyTable.properties;
        PropertyKey focusedKey = PropertyKeys.focused;
        PropertyRef focusedProperty = PropertyTable.properties[4];
        scope.set(focusedKey, Boolean.valueOf(active));
        NodeCallback invalidate = new NodeCallback(10, this);
        // Adds a focus action with a null label whose callback is built from this node.
        scope.set(ActionKeys.focusAction, new LabeledAction(null, invalidate));
    }

    @Override
    public boolean isMergingChildren() {
        return false;
    }
}
