package unnamed;

/** The icon mask screen's model: its page's context and the icon theme settings' provider (PageModel). */
public final class MaskHolder {
    public final PageModel pageModel;

    public MaskHolder(PageModel pageModel) {
        this.pageModel = pageModel;
    }
}
