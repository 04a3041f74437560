/*
 * Mutable settings for an HTTP client. The constructor fills in defaults, and callers then change
 * the fields one by one.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientConfig {

    public ConnectivityState dispatcher;
    public ContextHolder eventListener;
    public LegacyAdapter connectionPool;
    /**
     * Both interceptor lists start empty and are final, so callers add to them rather than replace
     * them.
     */
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public boolean retryOnConnectionFailure;
    public Authenticator authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieJar cookieJar;
    public Cache cache;
    public Authenticator proxyAuthenticator;
    public ProxySelector proxySelector;
    public Authenticator priorAuthenticator;
    public SocketFactory socketFactory;
    /**
     * sslSocketFactory, trustManager, certificateChainCleaner, cache and proxySelector are left
     * null by the constructor.
     */
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List connectionSpecs;
    public List protocols;
    public FontApplierHolder certificateChainCleaner;
    public Dns dns;
    public CertificatePinner certificatePinner;
    public int pingInterval;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public long minWebSocketMessageToCompress;
    public BindingLog routeDatabase;

    public HttpClientConfig() {
        this.dispatcher = new ConnectivityState(6);
        this.connectionPool = new LegacyAdapter(5, 5L);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        this.routeDatabase = new BindingLog(1);
        this.retryOnConnectionFailure = true;
        // The same default authenticator is used for both authenticator and priorAuthenticator,
        // while proxyAuthenticator gets a different default.
        Authenticator authenticator = Authenticator.p;
        this.authenticator = authenticator;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = CookieJar.d;
        this.proxyAuthenticator = Authenticator.r;
        this.priorAuthenticator = authenticator;
        SocketFactory socketFactory = SocketFactory.getDefault();
        // getClass on the result throws at once if getDefault returned null.
        socketFactory.getClass();
        this.socketFactory = socketFactory;
        this.connectionSpecs = ConnectionSpecs.DEFAULT_CONNECTION_SPECS;
        this.protocols = ConnectionSpecs.DEFAULT_PROTOCOLS;
        this.dns = Dns.a;
        this.certificatePinner = CertificatePinner.c;
        // All three timeouts start at 10000, while pingInterval stays 0.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.minWebSocketMessageToCompress = 1024L;
    }
}
