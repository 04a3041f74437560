package unnamed;

/** Takes a float value for the slot given. */
public interface FloatValueSetter {
    void setValue(int index, float value);
}
