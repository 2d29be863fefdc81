/*
 * One-argument callback whose behaviour is chosen by caseIndex. target and payload hold the
 * objects that case needs and are cast inside the branch. Case 0 reports a completion cause or
 * result to the completer held by a FutureCompleterFinalizer. Case 1 reacts to name events for one
 * file. Case 2 fails the completion of each ConfigRequest drawn from a coordinator. Case 3 pushes
 * changed values into a MediatorLiveData, and every other index maps the value and sets it there.
 * A wrong pairing of index and objects fails with ClassCastException at the first cast.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.io.File;
import java.util.concurrent.CancellationException;
import unnamed.MultiCaseCallbackTypes.CompletableFutureHolder;
import unnamed.MultiCaseCallbackTypes.FileEventProducer;
import unnamed.MultiCaseCallbackTypes.FutureCompleterFinalizer;
import unnamed.MultiCaseCallbackTypes.IndexedSuspendLambda;
import unnamed.MultiCaseCallbackTypes.ResultHolder;
import unnamed.MultiCaseCallbackTypes.ResultWrapper;
import unnamed.MultiCaseCallbackTypes.TaskSyncCoordinator;
import unnamed.MultiCaseCallbackTypes.yq;

public final class MultiCaseCallback extends Lambda implements ResultMapper {
    public final int caseIndex;
    public final Object target;
    public final Object payload;

    /**
     * Arity 1 is passed to Lambda. The argument order differs from the field order: obj is the
     * target, i is the case and obj2 is the payload.
     */
    public MultiCaseCallback(Object obj, int i, Object obj2) {
        super(1);
        this.caseIndex = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                Throwable th = (Throwable) obj;
                FutureCompleterFinalizer futureCompleterFinalizer = (FutureCompleterFinalizer) target;
                // A null cause means normal completion, so the value comes from payload. A
                // CancellationException leads to cancel(true), and any other cause is passed to l.
                // completed is set on all three paths before the call. tag, completer and future
                // are cleared only when that call returns true, so a refused call leaves them in
                // place.
                if (th != null) {
                    if (!(th instanceof CancellationException)) {
                        futureCompleterFinalizer.completed = true;
                        CompletableFutureHolder completableFutureHolder = futureCompleterFinalizer.completer;
                        if (completableFutureHolder != null && completableFutureHolder.b.l(th)) {
                            futureCompleterFinalizer.tag = null;
                            futureCompleterFinalizer.completer = null;
                            futureCompleterFinalizer.future = null;
                        }
                    } else {
                        futureCompleterFinalizer.completed = true;
                        CompletableFutureHolder completableFutureHolder2 = futureCompleterFinalizer.completer;
                        if (completableFutureHolder2 != null && completableFutureHolder2.b.cancel(true)) {
                            futureCompleterFinalizer.tag = null;
                            futureCompleterFinalizer.completer = null;
                            futureCompleterFinalizer.future = null;
                        }
                    }
                } else {
                    ResultHolder resultHolder = (ResultHolder) payload;
                    Object w = resultHolder.w();
                    futureCompleterFinalizer.completed = true;
                    CompletableFutureHolder completableFutureHolder3 = futureCompleterFinalizer.completer;
                    if (completableFutureHolder3 != null && completableFutureHolder3.b.k(w)) {
                        futureCompleterFinalizer.tag = null;
                        futureCompleterFinalizer.completer = null;
                        futureCompleterFinalizer.future = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Only a string equal to the target file's name, compared null-safely, causes a
                // send. Any other name is ignored.
                if (ObjectEquality.equalsNullSafe((String) obj, ((File) target).getName())) {
                    FileEventProducer producer = (FileEventProducer) payload;
                    Object sendResult = producer.channel.d(Unit.INSTANCE);
                    // Only a kotlin.Result.Failure from d leads to the runBlocking path. Any other
                    // result is cast to Unit and not used further.
                    if (!(sendResult instanceof kotlin.Result.Failure)) {
                        Unit sent = (Unit) sendResult;
                    } else {
                        // The channel is full: fall back to a blocking send.
                        IndexedSuspendLambda sendLambda = new IndexedSuspendLambda(producer, null, 7);
                        Object blockingResult = ((ResultWrapper) RelaxUtils.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, sendLambda)).a;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable th2 = (Throwable) obj;
                ((CancelHandler) target).invoke(th2);
                yq actor = (yq) ((TaskSyncCoordinator) payload).d;
                actor.g(th2, false);
                Unit delivered;
                // The loop runs until j returns null or a Failure, which is treated as null. Each
                // value it returns is a ConfigRequest whose completion is failed with the cause,
                // or with a new CancellationException when the cause is null, so nothing awaiting
                // it stays suspended.
                do {
                    Object actorTry = actor.j();
                    if (actorTry instanceof kotlin.Result.Failure) {
                        actorTry = null;
                    }
                    if (actorTry != null) {
                        kotlinx.coroutines.CompletableDeferred cont = ((ConfigRequest) actorTry).completion;
                        Throwable cause = th2 == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : th2;
                        cont.completeExceptionally(cause);
                        delivered = Unit.INSTANCE;
                    } else {
                        delivered = null;
                    }
                } while (delivered != null);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData mediatorLiveData = (MediatorLiveData) target;
                Object d2 = mediatorLiveData.getValue();
                kotlin.jvm.internal.Ref.BooleanRef changeFlag = (kotlin.jvm.internal.Ref.BooleanRef) payload;
                // Case 3: the value is pushed when changeFlag.element is set or it differs from the
                // current value under null-aware equals. With current "a", incoming "a" and the
                // flag false, nothing is set. Clearing the flag means only the first value is
                // forced through.
                if (changeFlag.element || (d2 == null && obj != null) || (d2 != null && !d2.equals(obj))) {
                    changeFlag.element = false;
                    mediatorLiveData.setValue(obj);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default:
                ((MediatorLiveData) target).setValue(((ValueMapper) payload).apply(obj));
                return Unit.INSTANCE;
        }
    }
}
