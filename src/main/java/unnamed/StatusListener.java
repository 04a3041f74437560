package unnamed;

/** Gets a status code. */
public interface StatusListener {
    void onStatus(int status);
}
