package unnamed;

/** Where a web view's data comes from: its address. */
public final class DataSource {
    public final String url;

    public DataSource(String url) {
        this.url = url;
    }
}
