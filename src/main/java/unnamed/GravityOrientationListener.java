/*
 * Turns gravity sensor readings into a two-value tilt stored in the holder's tilt array, corrected
 * for the current display rotation. Each gravity event is first copied into gravityValues; x and y
 * are then scaled into the range -1 to 1 and remapped by rotation. gravityValues needs at least
 * three slots and tilt at least two, and holder must be set before events arrive.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

public final class GravityOrientationListener implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor gravitySensor;
    public float[] gravityValues;
    public boolean registered;
    public TiltTarget holder;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        TiltTarget host = holder;

        // Events from any other sensor type are ignored before the buffer is touched.
        if (event.sensor.getType() != Sensor.TYPE_GRAVITY) {
            return;
        }

        float[] src = event.values;
        gravityValues[0] = src[0];
        gravityValues[1] = src[1];
        gravityValues[2] = src[2];

        float[] gravity = gravityValues;
        float[] target = host.tilt;
        WindowManager wm = host.windowManager;

        // Without a window manager or display the rotation is unknown, so tilt keeps its old
        // values even though gravityValues was just updated.
        if (wm == null || wm.getDefaultDisplay() == null) {
            return;
        }

        // No branch below matches a rotation value outside 0 to 3, and such a value leaves tilt
        // unchanged.
        int rotation = wm.getDefaultDisplay().getRotation();
        // Dividing by 9.8 maps one g to 1. For example, x = 4.9 gives 0.5, while x = 12 gives
        // about 1.22 and is clamped to 1.
        float normalizedX = Math.max(Math.min(gravity[0] / 9.8f, 1f), -1f);
        float normalizedY = Math.max(Math.min(gravity[1] / 9.8f, 1f), -1f);

        // Rotation 0 keeps the axes as they are and 2 negates both; 1 and 3 swap x and y, with opposite signs.
        if (rotation == 0) {
            target[0] = normalizedX;
            target[1] = normalizedY;
        } else if (rotation == 1) {
            target[0] = -normalizedY;
            target[1] = normalizedX;
        } else if (rotation == 2) {
            target[0] = -normalizedX;
            target[1] = -normalizedY;
        } else if (rotation == 3) {
            target[0] = normalizedY;
            target[1] = -normalizedX;
        }
    }
}
