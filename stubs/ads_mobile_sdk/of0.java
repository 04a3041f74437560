package ads_mobile_sdk;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in (stubs/) for a choice dialog's click handler inside the mobile ads SDK, which is not part
 * of this build (the default kinds of DialogClickListener2 and DialogClickHandler hand it their
 * clicks): the chosen item is kept; without an ad there is nothing else to answer.
 */
public final class of0 {
    private of0() {
    }

    public static void a(AtomicInteger chosen, DialogInterface dialog, int which) {
        chosen.set(which);
    }

    public static void d(of0 dialogOwner, DialogInterface dialog, int which) {
    }
}
