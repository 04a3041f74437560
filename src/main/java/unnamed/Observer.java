package unnamed;

/** Told when a purchase-state check succeeded, and when its holder is detached (MultiTypeHolder). */
public interface Observer {
    void onSuccess();

    void onDetached();
}
