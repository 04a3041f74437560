package unnamed;

import android.bluetooth.BluetoothAdapter;

/** Turns the Bluetooth adapter on (target 1) or off (0), off the caller's thread. */
public final class BluetoothToggleTask implements Runnable {
    public final int target;
    public final BluetoothAdapter adapter;

    public BluetoothToggleTask(int target, BluetoothAdapter adapter) {
        this.target = target;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (this.target == 1) {
            this.adapter.enable();
        } else {
            this.adapter.disable();
        }
    }
}
