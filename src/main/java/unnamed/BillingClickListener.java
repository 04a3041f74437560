package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener acting on the billing manager; mode 6 consumes the thanks key, so the
 * thank-you dialog is not shown again for it.
 */
public final class BillingClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BillingManager billingManager;
    public final String key;

    public BillingClickListener(int mode, BillingManager billingManager, String key) {
        this.mode = mode;
        this.billingManager = billingManager;
        this.key = key;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.mode == 6) {
            this.billingManager.consumedKeys.add(this.key);
        }
        dialog.dismiss();
    }
}
