package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.model.creative.switchwidget.SwitchViewImageView;

/**
 * A control center tile that follows the Bluetooth adapter: iconIds[1] while it is on, iconIds[0]
 * otherwise, changed by the adapter's state broadcasts.
 */
public abstract class QuickTile extends SwitchTemplate {
    public int[] iconIds;
    /** The context the tile's panel runs in. */
    public Context hostContext;
    public SwitchViewImageView view;
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            show(state == BluetoothAdapter.STATE_ON);
        }
    };

    public QuickTile(Context context) {
        super(context);
    }

    /** Opens the system screen of what the tile switches. */
    public abstract void openSettings();

    @Override
    public void attach(SwitchViewImageView view) {
        this.view = view;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        show(adapter != null && adapter.isEnabled());
        ContextCompatHelper.registerReceiver(this.context, this.stateReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), 2);
    }

    @Override
    public void detach() {
        try {
            this.context.unregisterReceiver(this.stateReceiver);
        } catch (Exception e) {
        }
    }

    private void show(boolean on) {
        this.view.setImageResource(this.iconIds[on ? 1 : 0]);
    }
}
