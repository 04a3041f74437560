package unnamed;

/** The callbacks of a free-style widget's adapter (AppGridAdapter3): its app adapter role. */
public interface AdapterCallbacks extends FreeStyleWidget {
}
