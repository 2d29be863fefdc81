/*
 * Coroutine frame for FontRequest.fetch that holds its key and repository across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FontRequestFetchContinuation extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public final FontRequest owner;
    public String key;
    public DataRepository repository;

    public FontRequestFetchContinuation(FontRequest fontRequest, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fontRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so fetch reads its state from this frame rather
        // than from the null arguments passed back.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
