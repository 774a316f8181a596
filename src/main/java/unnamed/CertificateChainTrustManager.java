/*
 * Adapts the platform's X509TrustManagerExtensions to okhttp3's CertificateChainCleaner. clean
 * gives the presented chain and the hostname to the platform check and returns the chain the
 * platform verified. A rejection comes back as SSLPeerUnverifiedException. Two instances are equal
 * when they wrap the same trustManager object, compared by identity.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateChainTrustManager extends okhttp3.internal.tls.CertificateChainCleaner {
    public final X509TrustManagerExtensions extensions;
    public final X509TrustManager trustManager;

    public CertificateChainTrustManager(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores extensions. Two wrappers around one trustManager instance are equal
        // even when their extensions objects differ, which matches the identity-based hashCode.
        return (obj instanceof CertificateChainTrustManager) && ((CertificateChainTrustManager) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override // unnamed.PackedFloats
    public final List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
        // Calling getClass() here only forces a NullPointerException when chain or hostname is
        // null.
        chain.getClass();
        hostname.getClass();
        try {
            // The auth type is always "RSA", and hostname is passed as the host. The platform returns
            // the verified chain.
            List verifiedChain = this.extensions.checkServerTrusted((X509Certificate[]) chain.toArray(new X509Certificate[0]), "RSA", hostname);
            verifiedChain.getClass();
            return verifiedChain;
        } catch (CertificateException e) {
            // The message is copied from the platform's CertificateException, which also stays
            // attached as the cause.
            SSLPeerUnverifiedException unverified = new SSLPeerUnverifiedException(e.getMessage());
            unverified.initCause(e);
            throw unverified;
        }
    }
}
