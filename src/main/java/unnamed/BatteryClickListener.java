package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * A tap on a widget's battery ring, by kind. Kind 0: opens the phone's battery usage screen;
 * where there is none, the tap does nothing.
 */
public class BatteryClickListener implements View.OnClickListener {
    public final Context context;
    public final int kind;

    public BatteryClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                try {
                    this.context.startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                }
                break;
        }
    }
}
