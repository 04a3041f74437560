package ads_mobile_sdk;

import java.util.HashMap;

/*
 * Stand-in (stubs/) for a loaded native ad inside the mobile ads SDK, which is not part of this
 * build (AppUtils.buildNativeAd fills one from a mediated ad): its format, kind, text assets,
 * image, icon, response, video, extras, media, metadata and context, as set.
 */
public final class oq1 {
    public int a;
    public mq1 b;
    public final HashMap<String, String> d = new HashMap<>();
    public bd1 f;
    public bd1 g;
    public Object k;
    public cb3 m;
    public Object r;
    public Object s;
    public Object t;
    public Object u;
}
