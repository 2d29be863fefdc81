/*
 * Suspension state for ShareCollector.collect, with fields for a collector, a reader and a flag
 * that collect can keep across suspension. Each resume records the value, sets label's top bit and
 * re-enters collect.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ShareCollector savedCollector;
    public ClosableFileReader savedReader;
    public final ShareCollector owner;
    public boolean savedFlag;

    public ShareCollectContinuation(ShareCollector shareCollector, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = shareCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
