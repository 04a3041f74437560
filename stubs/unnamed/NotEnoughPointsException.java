package unnamed;

/** Stand-in for a Delaunay triangulation library's error for fewer than three points (not served): lets MultiHolder's triangulation compile; nothing of the app runs it. */
public final class NotEnoughPointsException extends Exception {
    public NotEnoughPointsException(String message) {
        super(message);
    }
}
