/*
 * Posted by PrimeGuideWebViewClient after a page loads without error. When it runs, it makes the
 * guide's overlay container visible through the activity's binding.
 */
package com.model.creative.launcher.guide;

import android.view.View;

public final class DelayedRevealRunnable implements Runnable {
    public final PrimeGuideWebViewClient webClient;

    public DelayedRevealRunnable(PrimeGuideWebViewClient primeGuideWebViewClient) {
        webClient = primeGuideWebViewClient;
    }

    @Override
    public final void run() {
        PrimeGuideActivity.getBinding(webClient.activity).primeGuideContainer.getRoot().setVisibility(View.VISIBLE);
    }
}
