/*
 * Passes a certificate chain and host to a reflectively obtained method on a delegate object, and
 * returns the List that method produces. A failure inside the target method surfaces as
 * SSLPeerUnverifiedException with the original exception as its cause. An access failure is logged
 * and gives null.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ReflectiveCertChainCleaner extends TaskUtils {
    public final Object delegate;
    public final Method verifyChainMethod;

    public ReflectiveCertChainCleaner(Object obj, Method method) {
        super(0);
        this.delegate = obj;
        this.verifyChainMethod = method;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance equals every other instance, whatever its delegate or method. This
        // matches the constant hashCode.
        return obj instanceof ReflectiveCertChainCleaner;
    }

    @Override
    public final List sendRequest(String str, List list) {
        // The outer catch rethrows everything caught, including the checked
        // SSLPeerUnverifiedException, without declaring it.
        try {
            try {
                // The arguments are the chain as an X509Certificate array, the auth type "RSA",
                // and the host string, passed in that order.
                Object[] objArr = {(X509Certificate[]) list.toArray(new X509Certificate[list.size()]), "RSA", str};
                return (List) this.verifyChainMethod.invoke(this.delegate, objArr);
            } catch (InvocationTargetException e) {
                // Wraps the failure so callers see an SSL peer-verification exception. The
                // reflective wrapper stays reachable as the cause.
                SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
                sSLPeerUnverifiedException.initCause(e);
                throw sSLPeerUnverifiedException;
            } catch (IllegalAccessException e2) {
                CoroutineErrors.logException(e2);
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        // The constant 0 is kept consistent with equals, which treats all instances as equal.
        return 0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
