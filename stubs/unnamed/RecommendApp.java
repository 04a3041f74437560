package unnamed;

/**
 * Stand-in (stubs/) for an app the ad library (com.da.config, not in this build) recommends in its
 * config (BackgroundLoadTask kinds 1, 2): its name, icon, package, click report link, text and picture.
 */
public class RecommendApp {
    public final String appName;
    public final String icon;
    public final String packageName;
    public final String trackLink;
    public final String description;
    public final String bigResource;

    public RecommendApp(String appName, String icon, String packageName, String trackLink,
            String description, String bigResource) {
        this.appName = appName;
        this.icon = icon;
        this.packageName = packageName;
        this.trackLink = trackLink;
        this.description = description;
        this.bigResource = bigResource;
    }
}
