/*
 * Single-method interface that maps one ValueData to another.
 */
package unnamed;

public interface ValueMapper {
    public abstract ValueData apply(ValueData value);
}
