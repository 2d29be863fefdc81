/*
 * IOException for running past the end of a flat byte array while writing. The four-argument form
 * appends the values to the fixed message, e.g. "...: Pos: 10, limit: 12, len: 4", and keeps the
 * IndexOutOfBoundsException as the cause.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    private static final String MESSAGE = "CodedOutputStream was writing to a flat byte array and ran out of space.";

    public OutOfSpaceException(long position, long limit, int length, IndexOutOfBoundsException cause) {
        super(MESSAGE + ": Pos: " + position + ", limit: " + limit + ", len: " + length, cause);
    }

    public OutOfSpaceException(String cause) {
        super(cause);
    }

    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super(MESSAGE, cause);
    }

    public OutOfSpaceException(Throwable cause) {
        super(cause);
    }
}
