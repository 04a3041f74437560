package unnamed;

/** A tapped tab of the theme tab: kind 0 is the categories tab, kind 1 the feed tab. */
public final class TabSelectListener implements WindowInsetsListener {
    private final PageController owner;
    private final int kind;

    public TabSelectListener(PageController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        this.owner.setCurrentPage(this.kind == 0 ? 1 : 2);
    }
}
