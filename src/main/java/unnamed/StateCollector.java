/*
 * A collector whose emit behavior depends on the mode given to the constructor. Mode 0 reads the
 * incoming value as a visibility boolean: it applies font settings to a layout result when that
 * result is visible and available, and clears it otherwise. Any other mode treats the value as an
 * interaction event, keeps press, hover and focus counters, and copies the resulting booleans into
 * an InteractionStateNode, invalidating it only when one of them changes. Both paths return
 * UnitResult.INSTANCE.
 */
package unnamed;

public final class StateCollector implements ValueCollector {

    /**
     * 0 selects the font path; any other value selects the interaction-counting path.
     */
    public final int mode;
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * In the non-zero mode, first is the press counter, second the hover counter, third the focus
     * counter and fourth the state node, whatever the parameter names say.
     */
    public StateCollector(final Object boolean2, final Object stateFlow, final Object actionOwner, final Object owSizeProvider, final int mode) {
        this.mode = mode;
        this.first = boolean2;
        this.second = stateFlow;
        this.third = actionOwner;
        this.fourth = owSizeProvider;
    }

    @Override
    public Object emit(final Object isVisibleGlobally, final ResumeCallback completion) {
        final int mode = this.mode;
        final UnitResult unit = UnitResult.INSTANCE;
        final Object fourthArg = this.fourth;
        final Object firstArg = this.first;
        final Object secondArg = this.second;
        final Object thirdArg = this.third;
        switch (mode) {
            case 0: {
                final boolean visibleGlobally = (Boolean) isVisibleGlobally;
                final ActionOwner actionOwner = (ActionOwner) thirdArg;
                final LayoutResultRef layoutResultRef = (LayoutResultRef) firstArg;
                // Settings are applied only when visible and the layout result is available. Any
                // other case clears them.
                if (visibleGlobally && layoutResultRef.isAvailable()) {
                    FontApplierHolder.apply((ApplyTarget) secondArg, layoutResultRef, actionOwner.resolveValue(), (ApplyOptions) fourthArg, actionOwner.config);
                }
                else {
                    FontApplierHolder.clear(layoutResultRef);
                }
                return unit;
            }
            default: {
                final Interaction interaction = (Interaction) isVisibleGlobally;
                final IntCounter focusCount = (IntCounter) thirdArg;
                final IntCounter hoverCount = (IntCounter) secondArg;
                final IntCounter pressCount = (IntCounter) firstArg;
                boolean flag = false;
                boolean flag1 = false;
                boolean flag2 = true;
                // Starts increment a counter and ends or cancels decrement it. Other interactions
                // change no counter, but the booleans are still recomputed.
                if (interaction instanceof PressStarted) {
                    pressCount.count++;
                }
                else if (interaction instanceof PressReleased) {
                    pressCount.count--;
                }
                else if (interaction instanceof PressCancelled) {
                    pressCount.count--;
                }
                else if (interaction instanceof HoverStarted) {
                    hoverCount.count++;
                }
                else if (interaction instanceof HoverEnded) {
                    hoverCount.count--;
                }
                else if (interaction instanceof FocusStarted) {
                    focusCount.count++;
                }
                else if (interaction instanceof FocusEnded) {
                    focusCount.count--;
                }
                // A kind counts as active while its counter is above zero. For example, two
                // PressStarted followed by one PressReleased leaves 1, so pressed stays true.
                if (pressCount.count > 0) {
                    flag = true;
                }
                if (hoverCount.count > 0) {
                    flag1 = true;
                }
                // Uses <= 0, so a counter that has gone negative still reads as not focused.
                if (focusCount.count <= 0) {
                    flag2 = false;
                }
                final InteractionStateNode state = (InteractionStateNode) fourthArg;
                boolean flag3 = false;
                if (state.pressed != flag) {
                    state.pressed = flag;
                    flag3 = true;
                }
                if (state.hovered != flag1) {
                    state.hovered = flag1;
                    flag3 = true;
                }
                if (state.focused != flag2) {
                    state.focused = flag2;
                    flag3 = true;
                }
                // Invalidates once even if several flags changed in this event.
                if (flag3) {
                    AppUtils2.invalidateLayoutIfNeeded(state);
                }
                return unit;
            }
        }
    }
}
