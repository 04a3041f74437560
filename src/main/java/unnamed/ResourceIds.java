package unnamed;

/** The resource id the paged app picker reads as it starts: its layout. */
public final class ResourceIds {
    public static final int value = com.welrovan.select.R.layout.activity_select;

    private ResourceIds() {
    }
}
