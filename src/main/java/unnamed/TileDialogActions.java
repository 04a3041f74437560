package unnamed;

import android.Manifest;
import android.app.Activity;

/** The buttons of the control center tiles' dialogs. */
public final class TileDialogActions {
    private TileDialogActions() {
    }

    /**
     * OK on the Bluetooth tile's dialog (DialogClickListener2 kind 0): asks for the Bluetooth
     * access the tile needs to switch Bluetooth; the tile's context is the activity that showed the
     * dialog.
     */
    public static void onPositiveClick(BluetoothTile tile) {
        ((Activity) tile.context).requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 0);
    }
}
