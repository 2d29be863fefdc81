/*
 * IOException for network failures with a mutable retryable flag, which both constructors leave
 * false.
 */
package unnamed;

import java.io.IOException;

public class NetworkIoException extends IOException {
    public boolean retryable;

    public NetworkIoException(String message) {
        super(message);
    }

    public NetworkIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
