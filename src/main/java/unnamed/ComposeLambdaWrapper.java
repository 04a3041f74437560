/*
 * Two-argument lambda that captures text, value, style and numeric options at construction and, on
 * each invoke, replays MathUtils.renderText with the supplied Composer. The second invoke argument
 * is unboxed and then discarded. The stored defaults are forwarded unchanged.
 */
package unnamed;

public final class ComposeLambdaWrapper extends AbstractLambda implements ComposableInvoke2 {
    public final String text;
    public final ComposeValue value;
    public final TextStyleHolder style;
    public final int mode;
    public final boolean enabled;
    public final int limit;
    public final int minimum;
    public final int changed;
    public final int defaults;

    public ComposeLambdaWrapper(String str, ComposeValue composeValue, TextStyleHolder textStyleHolder, int i2, boolean z, int i3, int i4, int i5, int i6) {
        super(2);
        this.text = str;
        this.value = composeValue;
        this.style = textStyleHolder;
        this.mode = i2;
        this.enabled = z;
        this.limit = i3;
        this.minimum = i4;
        this.changed = i5;
        this.defaults = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before the update, e.g. changed=4 becomes 5 and changed=5 stays 5.
        int flags = BindingErrors.updateChangedFlags(this.changed | 1);
        int i2 = this.defaults;
        MathUtils.renderText(this.text, this.value, this.style, this.mode, this.enabled, this.limit, this.minimum, composer, flags, i2);
        return Unit.INSTANCE;
    }
}
