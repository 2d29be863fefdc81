/*
 * Finds the trusted root for a certificate by reflectively calling a given method on an
 * X509TrustManager and returning the trusted certificate of the TrustAnchor it gets back. Two
 * finders are equal when they wrap an equal trust manager and an equal method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustRootFinder implements CertificateCleaner {
    public final Method method;

    public final X509TrustManager trustManager;

    public TrustRootFinder(X509TrustManager trustManager, Method method) {
        this.method = method;
        this.trustManager = trustManager;
    }

    @Override
    public X509Certificate clean(X509Certificate cert) {
        try {
            // The method is invoked with the certificate as its only argument and its result is
            // cast to TrustAnchor; a null anchor yields null.
            TrustAnchor trustAnchor = (TrustAnchor) TrustRootFinder.this.method.invoke(TrustRootFinder.this.trustManager, cert);
            if (trustAnchor != null) {
                return trustAnchor.getTrustedCert();
            }
            return null;
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException unused) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TrustRootFinder) {
            TrustRootFinder that = (TrustRootFinder) other;
            if (this.trustManager.equals(that.trustManager)) {
                if (this.method.equals(that.method)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the method's hash plus the trust manager's hash.
        return this.trustManager.hashCode() + (this.method.hashCode() * 31);
    }
}
