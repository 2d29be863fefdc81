/*
 * An IOException that carries both a message and the underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class CauseWrappingIOException extends IOException {
    public CauseWrappingIOException(String s, Throwable cause) {
        super(s, cause);
    }
}
