package unnamed;

/** The process-wide holder of the customization store (MultiHolder.LOCK). */
public final class LockToken {
    public CustomizationStore getStore() {
        return CustomizationStore.INSTANCE;
    }
}
