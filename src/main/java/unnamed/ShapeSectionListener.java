package unnamed;

/** Told of a stroke chosen in the picker's icon stroke section. */
public final class ShapeSectionListener {
    public final ShapeSection section;

    public ShapeSectionListener(ShapeSection section) {
        this.section = section;
    }

}
