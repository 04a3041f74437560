/*
 * Passes each WebView download start to ds0.a, with all five values unchanged.
 */
package unnamed;

import android.webkit.DownloadListener;

import ads_mobile_sdk.ds0;

public final class DownloadStartListener implements DownloadListener {
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                      String mimetype, long contentLength) {
        ds0.a(url, userAgent, contentDisposition, mimetype, contentLength);
    }
}
