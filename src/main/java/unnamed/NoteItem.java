package unnamed;

/** One entry of the feedback form's history: what was sent and when. */
public final class NoteItem {
    public String time;
    public String content;
    /** 0 for the user's own text. */
    public int type;
    public boolean isSent;
}
