package unnamed;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;

import com.model.creative.switchwidget.SwitchViewImageView;

/**
 * The switch grid's Bluetooth switch: iconIds[1] while the adapter is on, iconIds[0] otherwise,
 * kept by its receiver (MultiplexedReceiver kind 6). A tap turns the adapter on or off, off the
 * caller's thread; without the permission to connect, a screen asks for it first.
 */
public final class BluetoothIconHolder extends SwitchTemplate {
    public int[] iconIds;
    public MultiplexedReceiver receiver;
    public ImageView iconView;

    public BluetoothIconHolder(Context context) {
        super(context);
    }

    /** The dialog's OK (DialogClickHandler kind 0): asks for the permission to connect. */
    public static void onConfirm(BluetoothIconHolder holder) {
        holder.activity.requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 0);
    }

    @Override
    public void attach(SwitchViewImageView view) {
        this.iconView = view;
        show();
        ContextCompatHelper.registerReceiver(this.context, this.receiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), 2);
    }

    @Override
    public void detach() {
        try {
            this.context.unregisterReceiver(this.receiver);
        } catch (Exception e) {
        }
    }

    private void show() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        this.iconView.setImageResource(this.iconIds[adapter != null && adapter.isEnabled() ? 1 : 0]);
    }

    @Override
    public void toggle() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        if (DisplayUtils.canToggleBluetooth(this.context)) {
            new Thread(new BluetoothToggleTask(adapter.isEnabled() ? 0 : 1, adapter)).start();
        } else if (this.activity != null && !this.activity.isDestroyed()) {
            new AlertDialogBuilder(this.context, 2132018079).setTitle(2131951667)
                    .setPositiveButton(2131952378, new DialogClickHandler(0, this))
                    .setNegativeButton(2131952549, null).show();
        }
    }
}
