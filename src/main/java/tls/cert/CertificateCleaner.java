/*
 * Abstract step that processes a peer certificate chain for a hostname. Instances for a given
 * trust manager come from CleanerProvider's shared instance, and subclasses implement clean, which
 * may throw SSLPeerUnverifiedException.
 */
package tls.cert;

import provider.CleanerProvider;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateCleaner {
    public static CertificateCleaner forTrustManager(X509TrustManager trustManager) {
        return CleanerProvider.getInstance().createCleaner(trustManager);
    }

    public abstract List<Certificate> clean(
            List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

}
