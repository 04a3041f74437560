package unnamed;

/** The decorations section's pager presenter, which the section (IconDecoratorPresenter) may keep. */
public final class IconDecoratorPager {
}
