package unnamed;

/** A request's step run on its executor; it may throw (EventStoreTask, SwitchingHandler: the response started). */
public interface ResponseListener {
    void runRedirect() throws Exception;
}
