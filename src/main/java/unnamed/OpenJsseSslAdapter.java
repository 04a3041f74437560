/*
 * Supplies TLS setup backed by the OpenJSSE security provider. SSL contexts and the default X.509
 * trust manager both come from the single provider instance held by each adapter. A static check
 * records whether the provider class can be found, without initialising it. Protocol configuration
 * does nothing, and no negotiated protocol is reported.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseSslAdapter extends PlatformSslAdapter {
    /**
     * Set once in the static initializer, and true only when the OpenJSSE class could be located.
     */
    public static final boolean openJsseAvailable;
    public final Provider provider = new OpenJSSE();

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) {
    }

    @Override
    public final SSLContext createSslContext() throws NoSuchAlgorithmException {
        // Asks this provider for a TLSv1.3 context instead of relying on the platform default
        // provider.
        SSLContext sSLContext = SSLContext.getInstance("TLSv1.3", this.provider);
        return sSLContext;
    }

    @Override
    public final X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), this.provider);
            // A null KeyStore makes the factory load its default trust material.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Anything other than exactly one X509TrustManager is rejected as an illegal state,
            // and the trust managers are listed in the message.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                String string = Arrays.toString(trustManagers);
                Unreachable.throwIllegalState("Unexpected default trust managers: " + string);
                return null;
            }
            TrustManager trustManager = trustManagers[0];
            return (X509TrustManager) trustManager;
        } catch (Throwable t) {
            // Checked exceptions from the factory, such as NoSuchAlgorithmException or
            // KeyStoreException, leave unchanged without being declared or wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // Every socket gets null here, whatever was negotiated.
        return null;
    }

    static {
        boolean available = false;
        try {
            // Passing false only tests that the class is present and does not run its static
            // initialisation.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, ParcelReader.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException e) {}
        openJsseAvailable = available;
    }

    /**
     * Throws t unchanged. The unchecked generic cast hides checked exceptions from the compiler,
     * and the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
