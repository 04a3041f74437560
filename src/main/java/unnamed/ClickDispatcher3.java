/*
 * Routes a click to one of four static handlers, picked by the kind given at construction, passing
 * the stored target and the clicked view. The target is cast to the type that kind's handler
 * expects, so a mismatched pair fails with a ClassCastException when clicked.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ads_mobile_sdk.ds0.a((ads_mobile_sdk.ds0) this.target, view);
                return;
            case 1:
                ads_mobile_sdk.gu.b((ads_mobile_sdk.gu) this.target, view);
                return;
            case 2:
                ads_mobile_sdk.r00.a((ads_mobile_sdk.lv2) this.target, view);
                return;
            // Every kind other than 0, 1 and 2 lands here.
            default:
                ads_mobile_sdk.xo1.a((ads_mobile_sdk.xo1) this.target, view);
                return;
        }
    }
}
