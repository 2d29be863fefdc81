/*
 * okio calls timedOut once a watched operation passes its deadline and uses newTimeoutException
 * for the error it raises; closing the socket makes reads or writes blocked on it return.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * timedOut closes the timed-out socket, and newTimeoutException builds the SocketTimeoutException
 * to report.
 */
public final class SocketTimeoutCloser extends okio.AsyncTimeout {
    public final Socket socket;

    public SocketTimeoutCloser(Socket socket) {
        socket.getClass();
        this.socket = socket;
    }

    @Override
    protected final IOException newTimeoutException(IOException cause) {
        // The message is always "timeout"; a cause is attached only when one is given.
        SocketTimeoutException timeout = new SocketTimeoutException("timeout");
        if (cause != null) {
            timeout.initCause(cause);
        }

        return timeout;
    }

    @Override
    protected final void timedOut() {
        Socket socket = this.socket;

        // An Exception from close is logged at WARNING and swallowed.
        try {
            socket.close();
        } catch (Exception e) {
            SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // Only AssertionErrors that PaymentUtils.isSockNameError recognises are logged like
            // other failures; any other is rethrown.
            if (!PaymentUtils.isSockNameError(e)) {
                throw e;
            }

            SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
