package unnamed;

/**
 * Writes a value of one class as a single plain value into a {@link JsonValueWriter} (the
 * Firebase encoders' value encoder), where a {@link LifecycleMarker} writes an object's fields.
 */
public interface TypeAdapter extends BaseMarker {
}
