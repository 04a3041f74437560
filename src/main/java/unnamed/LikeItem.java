package unnamed;

/** A store item that can be liked: its id, whether this user likes it, and its like count. */
public class LikeItem {
    public int id;
    public boolean liked;
    public int likeCount;
}
