package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The plain types that MultiCaseCallback's unbuilt cases read (0 a future's completer fed by a
 * Deferred, 1 a file watcher's event producer, 2 an update actor's queue). Nothing in the program
 * builds these cases; each type holds only what MultiCaseCallback uses.
 */
public final class MultiCaseCallbackTypes {

    private MultiCaseCallbackTypes() {
    }

    /** Case 0: the completer of a future (future is its cancellation future); completer, tag and future are dropped once it completed the future. */
    public static final class FutureCompleterFinalizer {
        public boolean completed;
        public Object tag;
        public CompletableFutureHolder completer;
        public Object future;
    }

    /**
     * Case 0: the future the completer completes (AppUtils4.toListenableFuture builds it over its
     * completer, which it holds weakly, as the served CallbackToFutureAdapter's future does).
     */
    public static final class CompletableFutureHolder {
        public final WeakReference<FutureCompleterFinalizer> completer;
        public final SettableResult b;

        public CompletableFutureHolder(FutureCompleterFinalizer completer) {
            this.completer = new WeakReference<>(completer);
            this.b = new SettableResult();
        }
    }

    /** Case 0: the served resolvable future; k sets the value, l the failure. */
    public static final class SettableResult extends AbstractResolvableFuture<Object> {
        public boolean k(Object value) {
            return set(value);
        }

        public boolean l(Throwable error) {
            return setException(error);
        }
    }

    /** Case 0: the completed source whose value w() gives. */
    public interface ResultHolder {
        Object w();

        /** Runs the handler once the source completes, with its failure or null (AppUtils4.toListenableFuture). */
        void subscribe(ResultMapper handler);
    }

    /** Case 1: the watched file's event producer and its channel. */
    public static final class FileEventProducer {
        public final EventChannel channel;

        public FileEventProducer(EventChannel channel) {
            this.channel = channel;
        }
    }

    /** Case 1: d tries to send without waiting; send waits for room. */
    public interface EventChannel {
        Object d(Object element);

        Object send(Object element, Continuation<? super Unit> continuation);
    }

    /** Case 1: what the blocking send yields. */
    public static final class ResultWrapper {
        public final Object a;

        public ResultWrapper(Object a) {
            this.a = a;
        }
    }

    /** Case 1: the blocking fall-back: sends Unit on the producer's channel, waiting for room. */
    public static final class IndexedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
        public final FileEventProducer producer;
        public final int kind;
        public int label;

        public IndexedSuspendLambda(FileEventProducer producer, Continuation continuation, int kind) {
            super(2, continuation);
            this.producer = producer;
            this.kind = kind;
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            return new IndexedSuspendLambda(this.producer, continuation, this.kind);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((IndexedSuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (this.producer.channel.send(Unit.INSTANCE, this) == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            return new ResultWrapper(Unit.INSTANCE);
        }
    }

    /** Case 2: the update actor's message queue; g closes it with the cause, j takes the next message. */
    public interface yq {
        void g(Throwable cause, boolean cancel);

        Object j();
    }

    /** Case 2: the actor holder; d is the actor. */
    public static final class TaskSyncCoordinator {
        public final Object d;

        public TaskSyncCoordinator(Object d) {
            this.d = d;
        }
    }
}
