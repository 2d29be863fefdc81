/*
 * Builds a started ListFuture in one of two ways, chosen by which constructor was used. Kind 0
 * first checks count Boolean futures and, if none is true, starts a ListFuture over a frozen input
 * list with a CompletionToken finalizer. Any other kind wraps a CombineTask, made from the source
 * function, the ProtoListHelper argument, count and the futures, and runs it on the source's
 * delegate executor. Both paths attach the finalizer before calling start().
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureListCombiner implements AsyncTransform {
    public final int kind;
    public final ChainedAsyncFunction source;
    public final int count;
    public final ArrayList futures;

    /**
     * Parameter order selects the mode: (source, count, futures) gives kind 0, while (source,
     * futures, count) gives kind 1.
     */
    public FutureListCombiner(ChainedAsyncFunction source, int count, ArrayList futures) {
        kind = 0;
        this.source = source;
        this.count = count;
        this.futures = futures;
    }

    public FutureListCombiner(ChainedAsyncFunction source, ArrayList futures, int count) {
        kind = 1;
        this.source = source;
        this.futures = futures;
        this.count = count;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (kind) {
            case 0: {
                ChainedAsyncFunction asyncFunction = source;
                int total = count;
                ArrayList list = new ArrayList<>(total);
                for (int i = 0; i < total; i++) {
                    // futures must hold at least count entries, each resolving to a Boolean; the
                    // first true one stops the loop, reports through CoroutineErrors and returns
                    // null instead of a future.
                    if (((Boolean) FutureUtils.getUnchecked((Future) futures.get(i))).booleanValue()) {
                        ((List) asyncFunction.source).get(i).getClass();
                        CoroutineErrors.reportUnexpected();
                        return null;
                    }
                }
                FrozenList inputs = FrozenList.copyOf(list);
                CompletionToken token = new CompletionToken();
                ListFuture listFuture = new ListFuture(inputs, true);
                listFuture.finalizer = new FutureCompleterFinalizer(listFuture, token);
                listFuture.start();
                return listFuture;
            }
            default: {
                // obj must be a ProtoListHelper, otherwise this cast throws ClassCastException.
                ProtoListHelper listHelper = (ProtoListHelper) obj;
                ChainedAsyncFunction context = source;
                ArrayList list2 = futures;
                int size = count;
                FrozenList inputs2 = FrozenList.copyOf(list2);
                ResourceKey task = TaskFactory.create(new CombineTask(context, listHelper, size, list2));
                Executor executor = (Executor) context.delegate;
                ListFuture listFuture2 = new ListFuture(inputs2, false);
                listFuture2.finalizer = new FutureCompleterFinalizer(listFuture2, task, executor);
                listFuture2.start();
                return listFuture2;
            }
        }
    }
}
