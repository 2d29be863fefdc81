/*
 * Collects the settings for an HTTP client. It starts with defaults for dispatching, protocols,
 * connection specs, proxy selection, cookie handling, sockets, TLS host checking and pinning,
 * authentication, pooling, DNS and timeouts. Most fields are final and are fixed at construction.
 * retryOnConnectionFailure, pingInterval and the three timeouts stay mutable, and addInterceptor
 * appends to the interceptors list in call order.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

public final class HttpClientBuilder {
    /**
     * Insertion order is preserved, so interceptors are kept in the order they were added.
     */
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public final TaggedDispatcher dispatcher = new TaggedDispatcher(8);
    public final List protocols = HttpClient.DEFAULT_PROTOCOLS;
    public final List connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
    public final DefaultHandlers eventListenerFactory = new DefaultHandlers(0);
    public final ProxySelector proxySelector;
    public final TaggedFactory cookieJar;
    public final SocketFactory socketFactory;
    public final CertificateHostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final CoroutineErrors proxyAuthenticator;
    public final CoroutineErrors authenticator;
    public final TaggedDelegate connectionPool;
    public final CoroutineErrors dns;
    public final boolean followSslRedirects;
    public final boolean followRedirects;
    public boolean retryOnConnectionFailure;
    public int pingInterval;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public HttpClientBuilder() {
        ProxySelector defaultProxySelector = ProxySelector.getDefault();
        // ProxySelector.getDefault may return null, so the builder falls back to a NoProxySelector
        // and the field is never null.
        this.proxySelector = defaultProxySelector == null ? new NoProxySelector() : defaultProxySelector;
        this.cookieJar = TaggedFactory.threeKind;
        this.socketFactory = SocketFactory.getDefault();
        this.hostnameVerifier = CertificateHostnameVerifier.INSTANCE;
        this.certificatePinner = CertificatePinner.DEFAULT;
        this.proxyAuthenticator = CoroutineErrors.NO_AUTHENTICATOR;
        // Ordinary and proxy authentication start with the same NO_AUTHENTICATOR instance.
        this.authenticator = this.proxyAuthenticator;
        this.connectionPool = new TaggedDelegate(12, (byte) 0);
        this.dns = CoroutineErrors.SYSTEM_DNS;
        this.followSslRedirects = true;
        this.followRedirects = true;
        this.retryOnConnectionFailure = true;
        // The defaults are a ping interval of 0, 10000 for each of the connect, read and write
        // timeouts, and redirect following and retries switched on.
        this.pingInterval = 0;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }

    public final void addInterceptor(HttpInterceptor httpInterceptor) {
        // A null interceptor is not added; CoroutineErrors.fail is called with the message
        // "interceptor == null" instead.
        if (httpInterceptor != null) {
            this.interceptors.add(httpInterceptor);
            return;
        }
        CoroutineErrors.fail("interceptor == null");
    }
}
