package unnamed;

/** What the icon edit sheet (IconEditSheet) reports its result to. */
public interface IconEditListener {
}
