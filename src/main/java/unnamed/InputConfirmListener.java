package unnamed;

/** Gets the text a dialog's input was confirmed with: true when it was taken. */
public interface InputConfirmListener {
    boolean onInputConfirmed(String text);
}
