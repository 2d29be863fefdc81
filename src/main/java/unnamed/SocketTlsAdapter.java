/*
 * Sets and reads the ALPN protocols of an SSLSocket through two reflected methods handed to the
 * constructor. configure turns the protocol list into names with the inherited protocolNames and
 * invokes setProtocolsMethod on the socket's SSLParameters. getSelectedProtocol invokes
 * getProtocolMethod on the socket itself. Reflection failures surface as AssertionError, except an
 * unsupported call while reading.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class SocketTlsAdapter extends Protocols {

    public final Method setProtocolsMethod;
    public final Method getProtocolMethod;

    public SocketTlsAdapter(Method setProtocolsMethod, Method getProtocolMethod) {
        this.setProtocolsMethod = setProtocolsMethod;
        this.getProtocolMethod = getProtocolMethod;
    }

    @Override
    public final void configure(SSLSocket sslSocket, String host, List protocols) {
        try {
            SSLParameters params = sslSocket.getSSLParameters();
            String[] names = (String[]) protocolNames(protocols).toArray(new String[0]);
            // The cast to Object makes invoke pass the array as one argument instead of spreading
            // it out as the argument list.
            this.setProtocolsMethod.invoke(params, (Object) names);
            // Changes to the parameters take effect only once they are set back on the socket.
            sslSocket.setSSLParameters(params);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError("failed to set SSL parameters", e);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String protocol = (String) this.getProtocolMethod.invoke(sslSocket, (Object[]) null);
            // A null or empty string both mean no protocol was selected.
            if (protocol != null && !protocol.equals("")) {
                return protocol;
            }
            return null;
        } catch (InvocationTargetException e) {
            // A socket that does not support the call yields null, the same as an empty selection.
            if (e.getCause() instanceof UnsupportedOperationException) {
                return null;
            }
            throw new AssertionError("failed to get ALPN selected protocol", e);
        } catch (IllegalAccessException e) {
            throw new AssertionError("failed to get ALPN selected protocol", e);
        }
    }
}
