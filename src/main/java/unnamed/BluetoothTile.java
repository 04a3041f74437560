/*
 * Quick-settings style tile for Bluetooth: toggle flips the adapter's enabled state and
 * openSettings opens the system Bluetooth settings screen. Toggling goes through a background task
 * when DisplayUtils.canToggleBluetooth allows it. Otherwise, when promptForToggle is set and the
 * context is a live Activity, it shows a dialog instead. openSettings always closes the owning
 * ControlCenterPanel afterwards. toggle closes it too, except on devices whose Build.BRAND
 * contains one of the listed substrings.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.welrovan.controlcenter.ControlCenterPanel;

public final class BluetoothTile extends QuickTile {
    public final ControlCenterPanel panel;

    public BluetoothTile(ControlCenterPanel controlCenterPanel, Context context) {
        super(context);
        this.panel = controlCenterPanel;
        this.iconIds = new int[]{2131231843, 2131231845};
        this.hostContext = context;
    }

    @Override
    public final void openSettings() {
        Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK allows starting an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DisplayUtils.startActivitySafely(this.context, intent);
        Class cls = ControlCenterPanel.serviceClass;
        this.panel.closePanel();
    }

    @Override
    public final void toggle() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // Target state is 1 by default and 0 when the adapter is currently enabled. A missing
        // adapter counts as disabled, which gives 1.
        int i = 1;
        boolean z = defaultAdapter == null ? false : defaultAdapter.isEnabled();
        if (z) {
            i = 0;
        }
        // The adapter is fetched again. With no adapter nothing is toggled or prompted, but the
        // brand check below still runs.
        defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null) {
            Context context = this.context;
            if (DisplayUtils.canToggleBluetooth(context)) {
                // The adapter change runs on a new thread rather than on the calling thread.
                new Thread(new BluetoothToggleTask(i, defaultAdapter)).start();
            } else if (DisplayUtils.promptForToggle && (context instanceof Activity) && !((Activity) context).isDestroyed()) {
                // The dialog is only built for an Activity that is not destroyed, since a dialog
                // needs a live window to attach to.
                AlertDialogBuilder builder = new AlertDialogBuilder(context, 2132018079);
                builder.setTitle(2131951667);
                builder.setPositiveButton(2131952378, new DialogClickListener2(0, this)).setNegativeButton(2131952549, null);
                Drawable drawable = builder.background;
                // Corner radius is applied only when the background is a MaterialShapeDrawable.
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).setCornerSize(context.getResources().getDimension(2131165374));
                }
                builder.show();
            }
        }
        String str = Build.BRAND;
        // String.contains is case-sensitive, so each spelling is tested separately. For any match
        // the panel stays open after toggling.
        if (!str.contains("oneplus") && !str.contains("OnePlus") && !str.contains("Oneplus") && !str.contains("motorola") && !str.contains("samsung")) {
            Class cls = ControlCenterPanel.serviceClass;
            this.panel.closePanel();
        }
    }
}
