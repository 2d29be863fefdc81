package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Failures raised by the readers and iterators: each method throws and never returns.
 */
public final class ProtoErrors {

    /**
     * An iterator step taken in a state that does not allow it.
     */
    public static void fail() {
        throw new IllegalStateException();
    }

    /**
     * A step that cannot run yet, with its message.
     */
    public static void log(String message) {
        throw new RuntimeException(message);
    }

    /**
     * A value of a class that cannot be written, e.g. "Unsupported Class : class java.lang.Object".
     */
    public static void throwUnsupported(String message, Class cls) {
        throw new IllegalArgumentException(message + cls);
    }

    /**
     * A single value asked of a list that does not hold exactly one.
     */
    public static void throwUnexpectedSize() {
        throw new IllegalStateException();
    }

    /**
     * Malformed protocol-buffer input.
     */
    public static void throwInvalid(String message) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException(message);
    }
}
