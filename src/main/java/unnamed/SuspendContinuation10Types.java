package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The role SuspendContinuation10's decompiled copy names AppHelpers (imported there, file-local):
 * the owner of the suspending fetch of the session identifiers whose state machine the
 * continuation resumes. Nothing in the program builds the continuation; the type holds only the
 * call it makes.
 */
public final class SuspendContinuation10Types {

    private SuspendContinuation10Types() {
    }

    /** The owner whose suspending fetch the continuation re-enters with its saved state. */
    public interface AppHelpers {
        Object fetchSessionIdentifiers(Object installations, Continuation continuation);
    }
}
