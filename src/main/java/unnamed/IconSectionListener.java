package unnamed;

/** Told of a back chosen in the picker's icon back section. */
public final class IconSectionListener {
    public final IconSection section;

    public IconSectionListener(IconSection section) {
        this.section = section;
    }

}
