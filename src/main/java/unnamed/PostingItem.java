package unnamed;

/** A row of the 4x2 calendar (PostingView): an event's title, its time, and its calendar's colour (0 for none). */
public final class PostingItem {
    public final String title;
    public final String summary;
    public final int color;

    public PostingItem(String title, String summary, int color) {
        this.title = title;
        this.summary = summary;
        this.color = color;
    }
}
