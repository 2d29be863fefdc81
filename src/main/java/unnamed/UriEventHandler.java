package unnamed;

import kotlinx.coroutines.Dispatchers;
import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public final class UriEventHandler {
    public final MeasurementClient dispatcher;

    public UriEventHandler(MeasurementClient measurementClient) {
        this.dispatcher = measurementClient;
    }

    public ListenableFuture handleRequest(KeyQuery keyQuery) {
        throw null;
    }

    public ListenableFuture syncAll() {
        return FutureAdapter.asListenableFuture(RelaxUtils.launchDeferred(NullCheckHelper.asCoroutineScope(Dispatchers.DEFAULT), null, new SuspendStep(this, null, 10), 3));
    }

    public ListenableFuture handleCommand(DeletionQuery deletionQuery) {
        throw null;
    }

    public ListenableFuture handleInputEvent(Uri uri, InputEvent inputEvent) {
        uri.getClass();
        return FutureAdapter.asListenableFuture(RelaxUtils.launchDeferred(NullCheckHelper.asCoroutineScope(Dispatchers.DEFAULT), null, new ResumableTask(this, uri, inputEvent, null, 23), 3));
    }

    public ListenableFuture handleUri(Uri uri) {
        uri.getClass();
        return FutureAdapter.asListenableFuture(RelaxUtils.launchDeferred(NullCheckHelper.asCoroutineScope(Dispatchers.DEFAULT), null, new SuspendBranchLambda(this, uri, null, 0), 3));
    }

    public ListenableFuture handleInput(InputRegistration registration) {
        throw null;
    }

    public ListenableFuture handleEvent(EventRegistration registration) {
        throw null;
    }
}
