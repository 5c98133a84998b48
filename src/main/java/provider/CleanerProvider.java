package provider;

import tls.cert.CertificateCleaner;
import tls.cert.CertificateIndex;
import tls.cert.IssuerLookup;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Makes the CertificateCleaner of a trust manager (CertificateCleaner.forTrustManager): one that
 * looks issuers up in a CertificateIndex of the trust manager's accepted issuers.
 */
public final class CleanerProvider {
    private static final CleanerProvider INSTANCE = new CleanerProvider();

    public static CleanerProvider getInstance() {
        return INSTANCE;
    }

    public CertificateCleaner createCleaner(X509TrustManager trustManager) {
        // Each call builds a new index from the issuers the trust manager accepts at that moment.
        return new IndexCleaner(new CertificateIndex(trustManager.getAcceptedIssuers()));
    }

    /**
     * Orders a peer's chain from the leaf up to a trusted certificate and drops what is not part
     * of that path: each step is the next signer, from the trusted issuers first, then from the
     * rest of the chain; it ends at a self-signed trusted root or, once a trusted certificate is
     * reached, where no further signer is found.
     */
    private static final class IndexCleaner extends CertificateCleaner {
        /**
         * At most 9 certificates are added after the leaf. A longer path ends in
         * SSLPeerUnverifiedException.
         */
        private static final int MAX_SIGNERS = 9;
        private final IssuerLookup lookup;

        IndexCleaner(IssuerLookup lookup) {
            this.lookup = lookup;
        }

        @Override
        public List<Certificate> clean(List<Certificate> chain, String hostname)
                throws SSLPeerUnverifiedException {
            Deque<Certificate> queue = new ArrayDeque<>(chain);
            List<Certificate> result = new ArrayList<>();
            // The leaf always comes first in the result. An empty chain throws
            // NoSuchElementException here.
            result.add(queue.removeFirst());
            boolean foundTrusted = false;

            followChain:
            for (int c = 0; c < MAX_SIGNERS; c++) {
                X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
                X509Certificate trusted = lookup.findByIssuerAndSignature(toVerify);
                if (trusted != null) {
                    // A leaf that is itself the trusted certificate is not listed twice.
                    if (result.size() > 1 || !toVerify.equals(trusted)) {
                        result.add(trusted);
                    }
                    // A self-signed trusted root ends the path. A trusted intermediate goes on to
                    // look for its own signer.
                    if (signedBy(trusted, trusted)) {
                        return result;
                    }
                    foundTrusted = true;
                    continue;
                }
                // Signers are taken from the peer's chain in any order and removed as they are
                // used, so none is used twice. Those never used are dropped.
                for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                    X509Certificate signer = (X509Certificate) i.next();
                    if (signedBy(toVerify, signer)) {
                        i.remove();
                        result.add(signer);
                        continue followChain;
                    }
                }
                // Once a trusted certificate is in the path, running out of signers ends it;
                // before that, it is a failure.
                if (foundTrusted) {
                    return result;
                }
                throw new SSLPeerUnverifiedException(
                        "Failed to find a trusted cert that signed " + toVerify);
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
        }

        private static boolean signedBy(X509Certificate cert, X509Certificate signer) {
            // The names are compared first, so verify() runs only on a certificate whose subject
            // matches the issuer.
            if (!cert.getIssuerX500Principal().equals(signer.getSubjectX500Principal())) {
                return false;
            }
            try {
                cert.verify(signer.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
    }
}
