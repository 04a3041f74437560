package unnamed;

/**
 * The blur settings handed to the theme store's app bar (ThemeAppBarLayout.setBlurViewConfig),
 * which keeps none of them: the bar blurs nothing.
 */
public final class BlurConfig {
}
