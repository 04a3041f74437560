/*
 * Presents the platform engine's response info as Cronet's UrlResponseInfo by forwarding each
 * getter to it; getAllHeadersAsList gives one name-value entry for each value of each header, and
 * wrap turns null into null.
 */
package unnamed;

import org.chromium.net.UrlResponseInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for Cronet's platform HTTP engine wrapper (its response info wrapper is internal; not
 * served): lets EventStoreTask.run compile; nothing of the app runs it.
 */
/** The platform engine's response info seen as Cronet's. */
public class UrlResponseWrapper extends UrlResponseInfo {
    private final android.net.http.UrlResponseInfo info;

    public UrlResponseWrapper(android.net.http.UrlResponseInfo info) {
        this.info = info;
    }

    public static UrlResponseWrapper wrap(android.net.http.UrlResponseInfo info) {
        return info == null ? null : new UrlResponseWrapper(info);
    }

    @Override public String getUrl() { return this.info.getUrl(); }
    @Override public List<String> getUrlChain() { return this.info.getUrlChain(); }
    @Override public int getHttpStatusCode() { return this.info.getHttpStatusCode(); }
    @Override public String getHttpStatusText() { return this.info.getHttpStatusText(); }
    @Override public Map<String, List<String>> getAllHeaders() { return this.info.getHeaders().getAsMap(); }
    @Override public boolean wasCached() { return this.info.wasCached(); }
    @Override public String getNegotiatedProtocol() { return this.info.getNegotiatedProtocol(); }
    @Override public String getProxyServer() { return null; }
    @Override public long getReceivedByteCount() { return this.info.getReceivedByteCount(); }

    @Override
    public List<Map.Entry<String, String>> getAllHeadersAsList() {
        List<Map.Entry<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> header : getAllHeaders().entrySet()) {
            for (String value : header.getValue()) {
                list.add(new AbstractMap.SimpleImmutableEntry<>(header.getKey(), value));
            }
        }
        return list;
    }
}
