package unnamed;

import okhttp3.ResponseBody;

/** A download followed by address (key): its answer's body and who reports its errors. */
public final class DownloadRequest {
    public final String key;
    public final ResponseBody response;
    public final ErrorReporter2 reporter;

    public DownloadRequest(String key, ResponseBody response, ErrorReporter2 reporter) {
        this.key = key;
        this.response = response;
        this.reporter = reporter;
    }
}
