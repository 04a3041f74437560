package unnamed;

/** A value shown (currentValue) and the one waiting to take its place; TaskRunnable5 kind 25 applies it. */
public final class PendingValueHolder {
    public Object currentValue;
    public Object pendingValue;
}
