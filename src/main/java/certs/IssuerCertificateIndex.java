/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be found. The
 * constructor groups the given certificates into insertion-ordered sets keyed by subject
 * principal. A lookup narrows the search to the set stored under the certificate's issuer
 * principal, then checks signatures one candidate at a time. Equality and hash code come only from
 * the map, so two indexes built from the same certificates compare equal whatever order they were
 * given in.
 */
package certs;

import intrinsics.Intrinsics;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.security.auth.x500.X500Principal;

public final class IssuerCertificateIndex implements TrustRootIndex {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerMap;

    public IssuerCertificateIndex(X509Certificate... x509CertificateArr) {
        Intrinsics.checkNotNullParameter(x509CertificateArr, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // Certificates that share a subject go into one set, and an identical certificate
            // passed twice is kept once because the set drops the duplicate.
            Set set = (Set) linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.issuerMap = linkedHashMap;
    }

    // Returns the first CA certificate with the issuer's subject whose key verifies the certificate
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        Set set = this.issuerMap.get(x509Certificate.getIssuerX500Principal());
        Object obj = null;
        // When no certificate has the issuer's name as its subject, null is returned without any
        // signature check.
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // verify throws when the candidate's key does not match or the check fails. Any
            // exception moves on to the next candidate, so null comes back when none of them
            // verifies.
            try {
                x509Certificate.verify(((X509Certificate) next).getPublicKey());
                obj = next;
                break;
            } catch (Exception unused) {
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerCertificateIndex) && Intrinsics.areEqual(((IssuerCertificateIndex) obj).issuerMap, this.issuerMap));
    }

    @Override
    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
