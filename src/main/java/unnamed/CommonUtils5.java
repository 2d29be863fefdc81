package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.CharsKt;

/**
 * Helpers the code calls: an owner's lifecycle scope, rethrowing a failed coroutine result, and
 * small checks.
 */
public final class CommonUtils5 {

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Throws the exception a coroutine result holds when it is a failure. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The exception a coroutine result holds, or null when it holds a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwNoWhenBranchMatchedException() {
        throw new NoWhenBranchMatchedException();
    }

    public static boolean isBlankChar(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** A task that completes when every given task has (Play services' Tasks.whenAll). */
    public static com.google.android.gms.tasks.Task whenAll(java.util.Collection tasks) {
        return com.google.android.gms.tasks.Tasks.whenAll(tasks);
    }
}
