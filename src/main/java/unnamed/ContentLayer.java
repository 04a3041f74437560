/*
 * Holds two composable slots, a shape, four long values and a content lambda, and on each invoke
 * either skips the work or renders a layer through LayerSurface.render. The first invoke argument
 * is the composer, which is handed down to every call; the low two bits of the second argument
 * decide whether skipping is allowed.
 */
package unnamed;

public final class ContentLayer extends AbstractLambda implements ComposableInvoke2 {
    public final ComposableInvoke2 background;
     public final ComposableInvoke2 foreground;
     public final SurfaceShape shape;
     public final long startOffset;
     public final long endOffset;
     public final long innerPadding;
     public final long outerPadding;
     public final ComposableLambda2 content;
    /**
     * The two time-named parameters are stored as startOffset and endOffset. super receives 2, the
     * same count of arguments that invoke takes.
     */
    public ContentLayer(ComposableInvoke2 background, ComposableInvoke2 foreground, SurfaceShape shape, long startTimeSecFromQuery, long endTimeSecFromQuery, long innerPadding, long outerPadding, ComposableLambda2 content) {
        super(2);
        this.background = background;
     this.foreground = foreground;
     this.shape = shape;
     this.startOffset = startTimeSecFromQuery;
     this.endOffset = endTimeSecFromQuery;
     this.innerPadding = innerPadding;
     this.outerPadding = outerPadding;
     this.content = content;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
       zq0 g = (zq0) obj;
       er0 impl;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (impl = (er0) g).x()) {
            impl.L();
        } else {
            // Content is wrapped in WrappedContent and passed through rememberLambda with a fixed
            // key. The color from resolveColor(26, g) sits between startOffset and endOffset, so
            // the argument order must follow render's parameters.
            LayerSurface.render(ComposeRuntimeKt.rememberLambda(1163543932, new WrappedContent(this.content), g), null, this.background, this.foreground, this.shape, this.startOffset, ThemeColorResolver.resolveColor(26, g), this.endOffset, this.innerPadding, this.outerPadding, g, 6);
        }
        return g56.a;
    }
}
