package unnamed;

/**
 * Stand-in for Compose's editing buffer (internal, its members mangled): the text, the selection
 * and the composition range (-1 when none). Lets MultiHolder's edit processor compile; nothing of
 * the app runs it.
 */
public final class EditingBuffer {
    public final StringBuilder buffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, long selection) {
        this.buffer = new StringBuilder(text);
        this.selectionStart = RangeUtils.getStart(selection);
        this.selectionEnd = RangeUtils.getEnd(selection);
    }

    /** The composition range, or null when there is none. */
    public RangeUtils getComposition() {
        return this.compositionStart == -1 ? null : new RangeUtils(RangeUtils.pack(this.compositionStart, this.compositionEnd));
    }
}
