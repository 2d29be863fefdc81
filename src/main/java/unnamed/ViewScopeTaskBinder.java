package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.JobKt;

import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Holds the task-list binding job of one fragment view. The fragment makes a new one over its
 * view lifecycle scope in onViewCreated and releases it in onDestroyView. Each launchBinding
 * cancels the previous job, runs the transform over the task list off the main thread and hands
 * its result to the callback back in the scope's own context.
 */
public final class ViewScopeTaskBinder {
    public final CoroutineScope scope;
    public Job job;

    public ViewScopeTaskBinder(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Cancels the running binding job, if any; its callback is then never called. */
    public final void releaseListener() {
        Job current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        this.job = null;
    }

    /**
     * Replaces the running binding job. transform is a suspend function of the task list (its
     * Function2 form: list, continuation); onResult receives what it returns.
     */
    public final void launchBinding(final List tasks, final Function2 transform, final Function1 onResult) {
        releaseListener();
        final Function2 compute =
                (Object ignored, Object continuation) -> transform.invoke(tasks, continuation);
        Function2 body =
                (Object ignored, Object outerObject) -> {
                    final Continuation<Object> outer = (Continuation<Object>) outerObject;
                    Continuation<Object> deliver = new Continuation<Object>() {
                        @Override
                        public CoroutineContext getContext() {
                            return outer.getContext();
                        }

                        @Override
                        public void resumeWith(Object result) {
                            if (result instanceof Result.Failure) {
                                outer.resumeWith(result);
                                return;
                            }
                            // withContext resumes a plain continuation on its own (background)
                            // thread, so the result is handed back through the scope's dispatcher.
                            CoroutineContext context = outer.getContext();
                            ((CoroutineDispatcher) context.get(ContinuationInterceptor.Key)).dispatch(context, () -> {
                                if (JobKt.isActive(context)) {
                                    onResult.invoke(result);
                                }
                                outer.resumeWith(Unit.INSTANCE);
                            });
                        }
                    };
                    Object value = BuildersKt.withContext(Dispatchers.getDefault(), compute, deliver);
                    if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return value;
                    }
                    onResult.invoke(value);
                    return Unit.INSTANCE;
                };
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
    }
}
