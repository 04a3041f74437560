/*
 * An abstract builder that collects request parameters for one ad unit id: keywords, extras,
 * targeting and neighbouring content URLs. Each setter stores its value and then returns whatever
 * the subclass's build() returns, so a chain of setters keeps working on what build() hands back.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class RequestBuilder {
    public final LinkedHashMap extraParameters;
    public final String adUnitId;
    public String contentUrl;
    public String name;
    public final LinkedHashMap extras;
    public final HashSet customTargeting;
    public final LinkedHashSet keywords;
    public final HashSet neighboringContentUrls;
    /**
     * The only field a setter replaces rather than fills; it is not final.
     */
    public Bundle extrasBundle;

    public RequestBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
        this.keywords = new LinkedHashSet();
        this.extras = new LinkedHashMap();
        this.extrasBundle = new Bundle();
        this.customTargeting = new HashSet();
        this.neighboringContentUrls = new HashSet();
        this.extraParameters = new LinkedHashMap();
    }

    public final RequestBuilder setExtras(Bundle bundle) {
        // Bundle.deepCopy exists from API 26, so only there is the caller's bundle copied; on
        // older versions the caller's bundle is kept by reference, and later changes to it show up
        // here.
        if (Build.VERSION.SDK_INT >= 26) {
            bundle = bundle.deepCopy();
        }
        this.extrasBundle = bundle;
        return this.build();
    }

    public final RequestBuilder setNeighboringContentUrls(Set<String> urls) {
        // The set is replaced, not merged, by each call; empty strings are logged and skipped, and
        // the HashSet collapses duplicates.
        this.neighboringContentUrls.clear();
        for (String url : urls) {
            if (url.length() == 0) {
                ads_mobile_sdk.mt0.c("Neighboring content URL should not be empty.", null);
            } else {
                this.neighboringContentUrls.add(url);
            }
        }
        return this.build();
    }

    /**
     * Every setter ends with this, so its result is what the setters return.
     */
    public abstract RequestBuilder build();
}
