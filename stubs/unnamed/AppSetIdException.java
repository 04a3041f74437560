package unnamed;

/*
 * Stand-in for play-services-appset's failure to keep the app set id (not served): lets
 * TaskRunnable6's default case compile; nothing of the app runs it.
 */
public final class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
