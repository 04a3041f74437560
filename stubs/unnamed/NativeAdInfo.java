package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/*
 * Stand-in (stubs/) for a mediated native ad of the ads SDK, which is not part of this build
 * (AppUtils.buildNativeAd reads one): its images, icon, text assets, response, video, extras,
 * media and metadata.
 */
public interface NativeAdInfo {
    ArrayList getImages();

    AdImage getIcon();

    String getHeadline();

    String getBody();

    String getAdvertiser();

    String getCallToAction();

    String getStore();

    String getPrice();

    Object getResponseInfo();

    boolean getHasVideoContent();

    Bundle getExtras();

    Object getMediaContent();

    Bundle getAdMetadata();
}
