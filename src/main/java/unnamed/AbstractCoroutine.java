/*
 * Base for a coroutine that is both a job and its own completion continuation. The constructor
 * links it to the parent job found in the given context and stores that context with itself added.
 * start launches a suspending block against it according to a CoroutineStart, and resumeWith turns
 * the block's result into a job completion. JobSupport then calls onCompleted, which routes to the
 * overridable onSuccess or onCancelled hooks, while onCancellation passes exceptions on together
 * with this coroutine's context.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.coroutines.Continuation;

public abstract class AbstractCoroutine extends kotlinx.coroutines.JobSupport implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext coroutineContext, boolean z) {
        super(z);
        // The parent job is read from the incoming context before this coroutine is added to it,
        // because after plus(this) the context's job element is this coroutine itself.
        InitCallback((CoroutineJob) coroutineContext.get(AppHelpers.JOB_KEY));
        this.context = coroutineContext.plus(this);
    }

    @Override // kotlinx.coroutines.JobSupport
    public final void onCancellation(ErrorContextException exception) {
        CornerTypeResolver.handleCoroutineException(this.context, exception);
    }

    /**
     * A CompletedExceptionally state means the job ended in failure, so its cause and handled flag
     * go to onCancelled; any other state is the plain result for onSuccess.
     */
    @Override // kotlinx.coroutines.JobSupport
    public final void onCompleted(Object obj) {
        if (obj instanceof kotlinx.coroutines.CompletedExceptionally) {
            kotlinx.coroutines.CompletedExceptionally failureResult = (kotlinx.coroutines.CompletedExceptionally) obj;
            onCancelled(failureResult.cause, failureResult.getHandled());
        } else {
            onSuccess(obj);
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    /**
     * Both hooks default to doing nothing, so subclasses override only the completions they need.
     */
    public void onCancelled(Throwable th, boolean z) {
    }

    public void onSuccess(Object obj) {
    }

    /**
     * The CoroutineStart ordinal picks the mode in kotlinx declaration order: 0 DEFAULT dispatches
     * through UtilFactories.resume, 1 LAZY does nothing here, 2 ATOMIC resumes the intercepted
     * block directly, and 3 UNDISPATCHED runs it on the calling thread; any other ordinal goes to
     * ErrorReporter2.throwDefault.
     */
    public final void start(CoroutineStart coroutineStart, AbstractCoroutine abstractCoroutine, Function2 function2) {
        Object invokeSuspend;
        int ordinal = coroutineStart.ordinal();
        UnitValue unitValue = UnitValue.INSTANCE;
        if (ordinal == 0) {
            try {
                UtilFactories.resume(unitValue, IntrinsicsKt.intercepted(((SuspendFunctionLambda) function2).create(abstractCoroutine, this)));
            } catch (Throwable th) {
                // A failure while creating or dispatching the block completes this job with that
                // failure and is still rethrown to the caller.
                resumeWith(new kotlin.Result.Failure(th));
                throw th;
            }
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                IntrinsicsKt.intercepted(((SuspendFunctionLambda) function2).create(abstractCoroutine, this)).resumeWith(unitValue);
                return;
            } else if (ordinal != 3) {
                ErrorReporter2.throwDefault();
                return;
            } else {
                try {
                    CoroutineContext coroutineContext = this.context;
                    // This coroutine's thread context is installed for the synchronous run and
                    // restored in finally, even when the block throws.
                    Object updateThreadContext = ThreadContextKt.updateThreadContext(coroutineContext, null);
                    try {
                        CommonUtils2.checkFunctionArity(2, function2);
                        invokeSuspend = function2.invoke(abstractCoroutine, this);
                    } finally {
                        ThreadContextKt.restoreThreadContext(coroutineContext, updateThreadContext);
                    }
                } catch (Throwable th2) {
                    // An exception thrown before the block first suspends becomes a failed
                    // completion rather than reaching the caller.
                    resumeWith(new kotlin.Result.Failure(th2));
                    return;
                }
                // A suspended block calls resumeWith itself later, so only a result returned
                // synchronously completes the job here.
                if (invokeSuspend != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(invokeSuspend);
                }
                return;
            }
        } else {
            return;
        }
    }

    /**
     * For example, a subclass whose simple name is Foo yields "Foo was cancelled".
     */
    @Override // kotlinx.coroutines.JobSupport
    public final String cancellationMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exceptionOrNull = CommonUtils5.exceptionOrNull(obj);
        // A failure result is wrapped as CompletedExceptionally with handled set to false, while a
        // success value passes through unchanged.
        Object makeCompletion = makeCompletion(exceptionOrNull != null ? new kotlinx.coroutines.CompletedExceptionally(exceptionOrNull, false) : obj);
        // When children are still running, completion finishes later, so afterResume is skipped on
        // this call.
        if (makeCompletion == PaymentUtils.COMPLETING_WAITING_CHILDREN_STATE) {
            return;
        }
        afterResume(makeCompletion);
    }
}
