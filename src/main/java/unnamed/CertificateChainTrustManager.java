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

    public CertificateChainTrustManager(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    /**
     * Equality and hashCode both use the identity of the wrapped trust manager, so they stay
     * consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CertificateChainTrustManager) && ((CertificateChainTrustManager) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override // unnamed.PackedFloats
    public final List clean(List list, String str) throws SSLPeerUnverifiedException {
        // getClass rejects a null chain or host with NullPointerException.
        list.getClass();
        str.getClass();
        try {
            // The auth type is always "RSA", and str is passed as the host. The platform returns
            // the verified chain.
            List checkServerTrusted = this.extensions.checkServerTrusted((X509Certificate[]) list.toArray(new X509Certificate[0]), "RSA", str);
            checkServerTrusted.getClass();
            return checkServerTrusted;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            throw sSLPeerUnverifiedException;
        }
    }
}
