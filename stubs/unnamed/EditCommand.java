package unnamed;

/**
 * Stand-in for Compose's edit command (its public EditCommand works on the internal EditingBuffer,
 * whose members are mangled): lets MultiHolder's edit processor compile; nothing of the app runs
 * it.
 */
public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
