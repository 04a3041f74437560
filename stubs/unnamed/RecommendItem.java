package unnamed;

/**
 * Stand-in (stubs/): an app the ad library (com.da.config, not in this build) recommends: its
 * package and the address of its store page. The ad server hands these over; none comes here.
 */
public class RecommendItem {
    public String packageName;
    public String link;
}
