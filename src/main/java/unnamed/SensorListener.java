package unnamed;

/** Hears the gravity sensor through the {@link SensorHub}. */
public interface SensorListener {
    /** The gravity vector in m/s², in the sensor's axes. */
    void onGravityChanged(float[] values);
}
