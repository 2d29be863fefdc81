/*
 * Applies TLS extension settings to an SSLSocket through Android's public SSLSockets and
 * SSLParameters APIs and reads back the negotiated ALPN protocol; the reflective Method handles
 * taken by the constructor go only to the superclass and are not used by these two overrides.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter extends PlatformSocketAdapter {
    public AndroidSocketAdapter(Class socketClass, Method setUseSessionTickets, Method setHostname, Method supportedALPN, Method getALPN) {
        super(socketClass, setUseSessionTickets, setHostname, supportedALPN, getALPN);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String str, List protocols) throws IOException {
        try {
            // Session tickets are turned on only for sockets the platform reports as supported,
            // but every socket still gets the ALPN protocol list.
            if (SSLSockets.isSupportedSocket(sslSocket)) {
                PlatformCompat.enableSessionTickets(sslSocket);
            }
            SSLParameters params = sslSocket.getSSLParameters();
            params.setApplicationProtocols((String[]) Protocols.toProtocolNames(protocols).toArray(new String[0]));
            sslSocket.setSSLParameters(params);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String protocol = sslSocket.getApplicationProtocol();
        // A null or an empty protocol both mean none was negotiated, and both are reported as
        // null.
        if (protocol != null && !protocol.isEmpty()) {
            return protocol;
        }
        return null;
    }
}
