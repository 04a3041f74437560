/*
 * Acts as a three-argument function (super(3)) taking a ContentScope, a composer and an int of
 * flags. It reads the label text and hands it, with enabled and action, to LabelContent.show. If
 * cl5.G0 returns true for the text, it calls ErrorUtil.fail and returns null.
 */
package unnamed;

public final class ComposableLabel extends cy2 implements o52 {
    public final nw0 label;
    public final h52 action;
    public final boolean enabled;

    public ComposableLabel(nw0 label, boolean enabled, h52 action) {
        super(3);
        this.label = label;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int flags;
        zq0 composer;
        body: {
            ContentScope scope = (ContentScope) scopeArg;
            composer = (zq0) composerArg;
            flags = ((Number) flagsArg).intValue();
            // When bits 1–2 are unset, they are filled from the scope: 4 if f(scope) returns true,
            // else 2.
            if ((flags & 6) == 0) {
                flags |= ((er0) composer).f(scope) ? 4 : 2;
            }

            // Matches when bits 1 and 4 are set and bit 0 is clear, for example flags 18. If x()
            // is also true, L() runs and the label is never read.
            if ((flags & 19) == 18) {
                er0 composerImpl = (er0) composer;
                if (composerImpl.x()) {
                    composerImpl.L();
                    break body;
                }
            }

            String text = (String) this.label.invoke(composer, 0);
            if (cl5.G0(text)) {
                ErrorUtil.fail("Label must not be blank");
                return null;
            }

            // Bits 1–3 of the original flags land at bits 7–9 (mask 896). For example, flags 4
            // becomes 256.
            flags <<= 6;
            LabelContent.show(text, this.enabled, scope, this.action, composer, flags & 14 | flags & 896);
        }

        return g56.a;
    }
}
