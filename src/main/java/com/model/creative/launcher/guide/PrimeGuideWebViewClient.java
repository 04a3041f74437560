/*
 * Watches the guide page loads. After a load that finished with no error, it posts
 * DelayedRevealRunnable to show the overlay one second later. After a failed load, it swaps the
 * page body for a failure message, and the overlay is not revealed. isError carries the failure
 * from onReceivedError to the next onPageFinished.
 */
package com.model.creative.launcher.guide;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PrimeGuideWebViewClient extends WebViewClient {
    final PrimeGuideActivity activity;
    private boolean isError = false;

    public PrimeGuideWebViewClient(PrimeGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!isError) {
            PrimeGuideActivity.getBinding(activity).getRoot().postDelayed(new DelayedRevealRunnable(this), 1000);
        }
        // Cleared after each finish so one failed load doesn't block the reveal on later loads.
        isError = false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (errorCode == 404) {
            view.loadUrl("javascript:document.body.innerHTML=\"connection fails\uff01\"");
        }
        // A 404 and a description containing "ERR" are checked separately, so one error can write
        // the message twice.
        if (description.contains("ERR")) {
            view.loadUrl("javascript:document.body.innerHTML=\"connection fails\uff01\"");
        }
        isError = true;
    }
}
