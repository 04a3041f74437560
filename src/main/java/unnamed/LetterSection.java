package unnamed;

/** One letter of a picker's letter strip, and whether it is the current one. */
public final class LetterSection {
    public String label;
    public boolean highlighted;
}
