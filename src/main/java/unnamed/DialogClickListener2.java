/*
 * Routes a dialog button click to one of several actions chosen by an integer id, casting the
 * single stored target to the type that action expects. Cases 3 and 4 dismiss the dialog
 * themselves after their work; the others hand the dialog on.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welrovan.sidebar.EyeProtectionActivity;
import com.model.creative.launcher.data.UserFonts;
import com.model.creative.launcher.setting.sub.IconListPreference;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener2
implements DialogInterface.OnClickListener {
   /**
    * Its runtime type must match the case chosen by actionId, or the cast throws
    * ClassCastException.
    */
   public final Object target;
   public final int actionId;


   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (actionId) {
         case 0:
            TileDialogActions.onPositiveClick((BluetoothTile)this.target);
            break;

         case 1:
            EyeProtectionActivity.requestOverlayPermission((EyeProtectionActivity)this.target, dialog);
            break;

         case 2:
            IconListPreference.onEntryClickAndClose((IconListPreference)this.target, dialog, which);
            break;

         case 3:
            UserFonts userFonts = (UserFonts)this.target;
            userFonts.StopScaning();
            
            dialog.dismiss();
            break;

         case 4:
            BillingManager holder = (BillingManager)target;
            if (holder != null) {
               // With the billing service connected the purchase launcher runs at once; otherwise
               // an equal launcher is wrapped in a connection task and passed to the billing
               // client's startConnection.
               if (holder.isServiceConnected) {
                  new PurchaseLauncher(holder, "creative_launcher_pro_onetime_buy").run();
               }
               else {
                  PurchaseLauncher runnable = new PurchaseLauncher(holder, "creative_launcher_pro_onetime_buy");
                  PlayBillingClient presenter = (PlayBillingClient)holder.billingClient;


                  presenter.startConnection(new ConnectionTask(10, holder, runnable, false));
                  
               }
            }
            // Reached even when the holder is null, so the dialog closes either way.
            dialog.dismiss();
            break;

         default:
            // Every id not listed above lands here, negatives included, and expects an
            // AtomicInteger target.
            ads_mobile_sdk.of0.a((AtomicInteger)this.target, dialog, which);
      }
   }

   public DialogClickListener2(int actionId, Object target) {
      this.actionId = actionId;
      this.target = target;
   }
}
