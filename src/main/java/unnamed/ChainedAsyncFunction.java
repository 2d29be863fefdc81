/*
 * Turns one input into a ListenableFuture, choosing what to do by kind. Kind 0 has a loader load a
 * resource key. Kind 2 writes the input to a handler's URI and then swaps its state. Kind 3
 * submits a wrapped function to a request's sequencer. Kind 1 chains these objects into a
 * pipeline: wait for startup, run the sequenced step, map the result to null, then run a finisher.
 * Each step is wrapped in a kind-4 instance that runs it under a Completer captured when the
 * wrapper was built, and all steps use the direct executor.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChainedAsyncFunction implements FutureTransform {
    /**
     * Picks the branch in apply and toString. Kinds 0 to 3 have their own cases; any other value,
     * such as the 4 used below, runs the state-propagating wrapper.
     */
    public final int kind;
    /**
     * The meaning of source and delegate depends on kind. For the wrapper, source is the captured
     * Completer and delegate is the FutureTransform it runs.
     */
    public final Object source;
    public final Object delegate;

    public ChainedAsyncFunction(Object source, int kind, Object delegate) {
        this.kind = kind;
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture apply(Object input) throws IOException {
        switch (this.kind) {
            case 0: {
                LoaderHost host = (LoaderHost) this.source;
                LoadRequest request = (LoadRequest) this.delegate;
                Void unused = (Void) input;
                // The input is ignored. A loader from the host's supplier loads a ResourceKey
                // built from the host and the request.
                return ((Loader) host.loaderSupplier.get()).load(new ResourceKey(host, request));
            }
            case 1: {
                List requests = (List) this.source;
                ValueHolder5 holder = (ValueHolder5) input;
                int size = requests.size();
                ArrayList results = new ArrayList<>(size);
                Iterator iterator = requests.iterator();
                if (iterator.hasNext()) {
                    throw SharedUtils.unexpectedElement(iterator);
                }
                FutureListCombiner combiner = new FutureListCombiner(this, results, size);
                int defaultId = TaskFactory.DEFAULT_ID;
                // Captured now, so the combiner later runs under the state current at build time
                // rather than whatever the calling thread holds then.
                Completer state = CompleterFactory.capture();
                ChainedAsyncFunction propagating = new ChainedAsyncFunction(state, 4, combiner);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                ListenableFuture started = FutureUtils.nonCancelling(holder.request.startup.begin());
                // The nesting is wrapper(kind 3 → wrapper(combiner)). The sequenced step starts
                // only after startup's future succeeds, and the combiner runs inside it.
                ChainedAsyncFunction sequenced = new ChainedAsyncFunction(holder, 3, propagating);
                Completer sequencedState = CompleterFactory.capture();
                // Order of steps: startup, then the sequenced step, then a mapping to null, then
                // the finisher below. A failure in any step skips every later step.
                TransformedFuture chained = FutureUtils.transform(
                        FutureUtils.transformAsync(started, new ChainedAsyncFunction(sequencedState, 4, sequenced), executor),
                        new ConstantNullFunction(),
                        executor
                );
                FutureListCombiner finisher = new FutureListCombiner(this, size, results);
                Completer finisherState = CompleterFactory.capture();
                return FutureUtils.transformAsync(chained, new ChainedAsyncFunction(finisherState, 4, finisher), executor);
            }
            case 2: {
                WidgetActionHandler handler = (WidgetActionHandler) this.source;
                ActionState actionState = (ActionState) this.delegate;
                // The URI is read from handler.uriFuture through getDone. The write happens before
                // the state change, so a write that throws leaves handler.state untouched.
                handler.write((Uri) FutureUtils.getDone((ListenableFuture) handler.uriFuture), input);
                // The state is replaced only while holding handler.lock.
                synchronized (handler.lock) {
                    handler.state = actionState;
                }
                // The same input is passed on unchanged as an already-completed future.
                return FutureUtils.immediateFuture(input);
            }
            case 3: {
                Void unused = (Void) input;
                // The Void input is ignored. The wrapped function is handed to this request's
                // sequencer, with its steps run on the direct executor.
                return ((ValueHolder5) this.source).request.sequencer.submitAsync(
                        (ChainedAsyncFunction) this.delegate,
                        DirectExecutor.INSTANCE
                );
            }
            default: {
                Completer state = (Completer) this.source;
                ThreadState threadState = CompleterFactory.currentThreadState();
                // swap installs the captured state and returns the one it replaced, so that state
                // can be put back afterwards.
                Completer previous = CompleterFactory.swap(threadState, state);
                FutureTransform delegate = (FutureTransform) this.delegate;
                ListenableFuture future;
                // Runs the delegate with the captured state and restores the previous one afterwards
                try {
                    future = delegate.apply(input);
                    // A delegate that returns null is turned into an IllegalStateException. The
                    // catch below then restores the previous state before rethrowing it.
                    if (future == null) {
                        throw new IllegalStateException("AsyncFunction should return a ListenableFuture instead of null.");
                    }
                } catch (Throwable e) {
                    // Fatal errors are rethrown by rethrowIfFatal and all others by the throw. In
                    // both cases the finally block restores the thread's previous state first.
                    try {
                        ErrorPropagation.rethrowIfFatal(e);
                        throw e;
                    } finally {
                        CompleterFactory.swap(threadState, previous);
                    }
                }
                // On the success path the previous state is restored here, before the future is
                // returned.
                CompleterFactory.swap(threadState, previous);
                return future;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 4: {
                FutureTransform delegate = (FutureTransform) this.delegate;
                int length = delegate.toString().length();
                // The capacity is the delegate's text plus 14 characters: 13 for "propagating=["
                // and 1 for "]". For example, a delegate printing "X" gives "propagating=[X]", 15
                // characters.
                return new StringBuilder(length + 14).append("propagating=[").append(delegate).append("]").toString();
            }
            default:
                return super.toString();
        }
    }
}
