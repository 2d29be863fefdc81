package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Every instance returns FlowStatus.Applied, whatever its code and the continuation.
 */
public final class AppliedResult implements Transformer {
    public static final AppliedResult FIRST = new AppliedResult(0);
    public static final AppliedResult SECOND = new AppliedResult(1);

    public final int code;

    public AppliedResult(int i) {
        this.code = i;
    }

    @Override
    public final Object transform(Continuation continuation) {
        int code = this.code;
        return FlowStatus.Applied;
    }
}
