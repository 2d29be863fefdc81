package unnamed;

/**
 * The plain type that CurrentUserIdReference stands for. Nothing in the program calls its
 * function, so it holds no member.
 */
public final class CurrentUserIdReferenceTypes {

    private CurrentUserIdReferenceTypes() {
    }

    /** The functional interface that service::getCurrentUserId is converted to. */
    public interface FunctionReferenceMarker {
    }
}
