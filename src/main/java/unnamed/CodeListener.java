package unnamed;

/** Gets a result code. */
public interface CodeListener {
    void onCodeReceived(int code);
}
