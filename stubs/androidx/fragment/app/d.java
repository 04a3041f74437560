package androidx.fragment.app;

/*
 * Stand-in for the fragment library's animation effect (DefaultSpecialEffectsController's
 * package-private AnimationEffect; not exposed): lets BackgroundTask case 6 compile; nothing of
 * the app runs it.
 */
public final class d extends SpecialEffectsController.Effect {
    /** The animation info of the effect's operation. */
    public final DefaultSpecialEffectsController.SpecialEffectsInfo c;

    public d(DefaultSpecialEffectsController.SpecialEffectsInfo c) {
        this.c = c;
    }
}
