/*
 * Indexes X.509 certificates by subject name so that, for a given certificate, the one whose
 * subject matches its issuer and whose public key verifies its signature can be found. The
 * constructor groups certificates under each subject in insertion order, and lookup tries each
 * candidate's key in turn, returning the first that verifies. Equality and hash depend only on
 * this map.
 */
package tls.cert;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex implements IssuerLookup {
    public final Map<X500Principal, Set<X509Certificate>> certificatesBySubject = new LinkedHashMap<>();

    public CertificateIndex(X509Certificate... certificates) {
        for (X509Certificate certificate : certificates) {
            X500Principal subject = certificate.getSubjectX500Principal();
            Set<X509Certificate> entries = certificatesBySubject.get(subject);
            if (entries == null) {
                // A set per subject drops certificates passed twice, since X509Certificate
                // equality compares encoded forms.
                entries = new LinkedHashSet<>(1);
                certificatesBySubject.put(subject, entries);
            }
            entries.add(certificate);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || other instanceof CertificateIndex
                && ((CertificateIndex) other).certificatesBySubject.equals(certificatesBySubject);
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> subjectEntries = certificatesBySubject.get(issuer);
        // No certificate has a subject equal to the issuer name, so there is nothing to verify
        // against.
        if (subjectEntries == null) {
            return null;
        }

        for (X509Certificate ca : subjectEntries) {
            PublicKey publicKey = ca.getPublicKey();
            try {
                // verify throws when the key does not match; any exception moves on to the next
                // candidate, and null is returned if none verifies.
                cert.verify(publicKey);
                return ca;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public int hashCode() {
        return certificatesBySubject.hashCode();
    }
}
