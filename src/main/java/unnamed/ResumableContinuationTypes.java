package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner ResumableContinuation (a suspend function's frame; nothing builds it) resumes. The program's
 * PaymentSessionManager is Kotlin, whose suspend functions get their frames from the compiler, and has no
 * handle; so the frame's owner is this plain type, imported into ResumableContinuation alone.
 */
public final class ResumableContinuationTypes {

    private ResumableContinuationTypes() {
    }

    /** The suspend function the frame belongs to: handle, called again with the frame to resume it. */
    public interface PaymentSessionManager {
        Object handle(Object argument, Continuation frame);
    }
}
