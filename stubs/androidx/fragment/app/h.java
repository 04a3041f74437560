package androidx.fragment.app;

import java.util.List;

/*
 * Stand-in for the fragment library's transition effect (DefaultSpecialEffectsController's
 * package-private TransitionEffect; not exposed): lets DispatchTask2 case 9 and BackgroundTask case 7 compile; nothing of
 * the app runs it.
 */
public final class h {
    /** The transition infos of the effect's operations (DefaultSpecialEffectsController.SpecialEffectsInfo). */
    public final List c;
    /** Whether the effect runs for a pop of the back stack. */
    public boolean o;

    public h(List c) {
        this.c = c;
    }
}
