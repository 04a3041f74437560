/*
 * Shares one gravity sensor registration among renderers. register adds a listener and starts the
 * sensor if it is not yet on, and unregister stops it once no listener remains. Each reading goes
 * first to the GravityOrientationListener and then to a copy of the listener list. One hub is kept
 * per application context.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * The one listener on the gravity sensor for all live wallpaper renderers: it listens while any
 * renderer is registered, keeps the screen-relative tilt (through its GravityOrientationListener)
 * and hands each reading on. One hub an application.
 */
public final class SensorHub extends TiltTarget implements SensorEventListener {
    private static SensorHub instance;
    private final Context context;
    private final ArrayList<SensorListener> listeners = new ArrayList<>();
    public final GravityOrientationListener gravityListener = new GravityOrientationListener();

    private SensorHub(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.gravityListener.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.gravityListener.gravitySensor = this.gravityListener.sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        this.gravityListener.gravityValues = new float[3];
        this.gravityListener.holder = this;
    }

    public static synchronized SensorHub getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context gets a fresh hub, which starts with no listeners and no
        // sensor registration.
        if (instance == null || instance.context != app) {
            instance = new SensorHub(app);
        }
        return instance;
    }

    public synchronized void register(SensorListener listener) {
        // Duplicates are skipped, so one unregister removes a listener however often it
        // registered.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
        GravityOrientationListener gravity = this.gravityListener;
        if (!gravity.registered && gravity.gravitySensor != null) {
            // registered keeps registerListener's result, so a failed attempt is tried again on
            // the next register.
            gravity.registered = gravity.sensorManager.registerListener(this, gravity.gravitySensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public synchronized void unregister(SensorListener listener) {
        this.listeners.remove(listener);
        GravityOrientationListener gravity = this.gravityListener;
        if (this.listeners.isEmpty() && gravity.registered) {
            gravity.sensorManager.unregisterListener(this);
            gravity.registered = false;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The orientation listener sees every event before the type check.
        this.gravityListener.onSensorChanged(event);
        if (event.sensor.getType() != Sensor.TYPE_GRAVITY) {
            return;
        }
        ArrayList<SensorListener> current;
        synchronized (this) {
            // The copy keeps the loop safe from listeners that register or unregister in their
            // callback, and the lock is not held while they run.
            current = new ArrayList<>(this.listeners);
        }
        for (SensorListener listener : current) {
            // Each listener gets its own copy of the values, so one that changes them does not
            // affect the next.
            listener.onGravityChanged(event.values.clone());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
