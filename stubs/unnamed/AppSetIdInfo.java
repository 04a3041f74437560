package unnamed;

/*
 * Stand-in for play-services-appset's AppSetIdInfo (not served): lets TaskRunnable6's default case
 * compile; nothing of the app runs it. The id and its scope (1: the app).
 */
public final class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
