package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

/**
 * OK on the offer to unlock a prime item: the offer closes and the prime screen opens, where the
 * user may buy prime.
 */
public final class PrimeDialogListener implements View.OnClickListener {
    private final Activity activity;
    private final DialogHolder dialog;

    public PrimeDialogListener(Activity activity, Application application, PrimeInfo info, DialogHolder dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public PrimeDialogListener(Activity activity, Application application, PrimeInfo info, Listener7 listener, DialogHolder dialog) {
        this(activity, application, info, dialog, 0);
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.startActivity(new Intent("com.welrovan.PrimeActivity").setPackage(this.activity.getPackageName()));
    }
}
