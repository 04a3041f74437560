/*
 * Holds the arguments of one ContentViews.content call so a Composer can replay it; invoke takes
 * the Composer as its first argument and reruns the call with the stored title, enabled state,
 * config and click callback.
 */
package unnamed;

public final class ContentLambda extends AbstractLambda implements ComposableInvoke2 {
    public final ContentConfig config;
    public final int changedFlags;
    public final LottieLoadCallback onClick;
    public final String title;
    public final boolean isEnabled;

    public ContentLambda(String text, boolean enabled, ContentConfig contentConfig, LottieLoadCallback onClick, int flags) {
        super(2);
        title = text;
        isEnabled = enabled;
        config = contentConfig;
        this.onClick = onClick;
        changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is always set before updateChangedFlags derives the flags passed on; for example,
        // captured flags 6 go in as 7.
        int updatedFlags = BindingErrors.updateChangedFlags(changedFlags | 1);
        ContentViews.content(title, isEnabled, config, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
