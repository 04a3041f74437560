package unnamed;

/** A notification row's link to its AdapterOwner (TaskRunnable kind 7). */
public final class AdapterHolder {
    public final Object owner;

    public AdapterHolder(Object owner) {
        this.owner = owner;
    }
}
