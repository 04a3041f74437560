/*
 * Nine constant pairs, each linking a ColorRole to its value, built once when the class is
 * initialized. Eight use a ColorValue of the same name. backgroundPair pairs BACKGROUND with a
 * DrawableRef instead, so code reading that pair's second half can't assume a ColorValue.
 */
package unnamed;

public abstract class ThemePairs {
    public static final ResultPair bodyTextPair;
    public static final ResultPair captionPair;
    public static final ResultPair labelPair;
    public static final ResultPair subtitlePair;
    public static final ResultPair buttonPair;
    public static final ResultPair backgroundPair;
    public static final ResultPair headlinePair;
    public static final ResultPair overlayPair;
    public static final ResultPair iconPair;

    static {
        bodyTextPair = new ResultPair(ColorRole.BODY_TEXT, ColorValue.BODY_TEXT);
        headlinePair = new ResultPair(ColorRole.HEADLINE, ColorValue.HEADLINE);
        captionPair = new ResultPair(ColorRole.CAPTION, ColorValue.CAPTION);
        backgroundPair = new ResultPair(ColorRole.BACKGROUND, DrawableRef.BACKGROUND);
        buttonPair = new ResultPair(ColorRole.BUTTON, ColorValue.BUTTON);
        iconPair = new ResultPair(ColorRole.ICON, ColorValue.ICON);
        labelPair = new ResultPair(ColorRole.LABEL, ColorValue.LABEL);
        subtitlePair = new ResultPair(ColorRole.SUBTITLE, ColorValue.SUBTITLE);
        overlayPair = new ResultPair(ColorRole.OVERLAY, ColorValue.OVERLAY);
    }

}
