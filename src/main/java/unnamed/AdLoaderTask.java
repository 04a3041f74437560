/*
 * Wraps one ad load as a Callable so it can run on an executor. call passes the same context, ad
 * unit id, view and activity to one of two provider calls, chosen by taskId.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

public final class AdLoaderTask implements Callable {

    public final int taskId;
    public final AdProvider adProvider;
    public final Context context;
    public final String adUnitId;
    public final View adView;
    public final Activity activity;

    public AdLoaderTask(AdProvider adProvider, Context context, String adUnitId, View view, Activity activity, int i) {
        this.taskId = i;
        this.adProvider = adProvider;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adView = view;
        this.activity = activity;
    }

    @Override
    public final Object call() throws AdLoadException, AdRenderException {
        int i = this.taskId;
        Activity activity = this.activity;
        View view = this.adView;
        String adUnitId = this.adUnitId;
        Context context = this.context;
        AdProvider adProvider = this.adProvider;
        // Id 0 casts the provider to i03 and calls c; any other id casts it to m03 and calls e.
        // The provider passed in must match the id, or the cast fails.
        switch (i) {
            case 0:
                return ((ads_mobile_sdk.i03) adProvider).c(context, adUnitId, view, activity);
            default:
                return ((ads_mobile_sdk.m03) adProvider).e(context, adUnitId, view, activity);
        }
    }
}
