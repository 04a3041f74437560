package unnamed;

/** A reply to the user's feedback, fetched by the feedback service: its text and time (ms). */
public final class FeedItem {
    public long time;
    public String content;
}
