/*
 * Holds two constant error-name collections and unwraps a CallResult, turning a business rejection
 * or failure into CallFailedException.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class ResultUnwrapper2 {
    public static final Set permanentErrorCodes = ArraysKt.toSet(new String[]{"MISSING_PARENT", "DEPENDENCY_CYCLE"});
    public static final List failureKinds = TaskSupport.listOfArgs(new String[]{"capacity", "protocol", "business", "transport",
            "unauthorized", "kicked", "network"});

    public static final Object unwrapResult(CallResult result) {
        if (result instanceof CallSuccess) {
            return ((CallSuccess) result).value;
        }
        if (result instanceof CallBusinessRejection) {
            throw new CallFailedException("kind=business");
        }
        if (result instanceof CallFailure) {
            // The failure's message becomes the exception text; a null message throws
            // NullPointerException instead.
            throw new CallFailedException(Objects.requireNonNull(((CallFailure) result).message));
        }
        // Any other result type goes to the default thrower, and the null return is reached only
        // if that call returns.
        ErrorThrower.throwDefault();
        return null;
    }
}
