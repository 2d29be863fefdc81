/*
 * Wraps a MeasurementClient and exposes coroutine work as ListenableFuture results. syncAll,
 * handleInputEvent and handleUri each start an async coroutine on Dispatchers.Default. Each uses a
 * fresh CoroutineScope, gives this handler to the coroutine body and wraps the resulting Deferred
 * with FutureAdapter.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;
import unnamed.UriEventHandlerTypes.EventRegistration;
import unnamed.UriEventHandlerTypes.InputRegistration;
import unnamed.UriEventHandlerTypes.KeyQuery;

public final class UriEventHandler {
    public final MeasurementClient dispatcher;

    public UriEventHandler(MeasurementClient measurementClient) {
        this.dispatcher = measurementClient;
    }

    public ListenableFuture handleRequest(KeyQuery keyQuery) {
        throw null;
    }

    public ListenableFuture syncAll() {
        // The scope is made per call and not kept, so nothing in this class holds or cancels the
        // coroutine.
        return FutureAdapter.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStep(this, null, 10)));
    }

    public ListenableFuture handleCommand(RegistrationDeletionRequest deletionQuery) {
        throw null;
    }

    public ListenableFuture handleInputEvent(Uri uri, InputEvent inputEvent) {
        // uri is null-checked before the coroutine starts, so a null uri throws at the call;
        // inputEvent is passed on as given.
        uri.getClass();
        return FutureAdapter.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(this, uri, inputEvent, null, 23)));
    }

    public ListenableFuture handleUri(Uri uri) {
        // The same null check applies: a null uri fails here, before any coroutine exists.
        uri.getClass();
        return FutureAdapter.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBranchLambda(this, uri, null, 0)));
    }

    public ListenableFuture handleInput(InputRegistration registration) {
        throw null;
    }

    public ListenableFuture handleEvent(EventRegistration registration) {
        throw null;
    }
}
