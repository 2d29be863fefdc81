/*
 * Transformer that finishes at once: transform returns FlowStatus.Applied without suspending,
 * whatever its continuation or code. FIRST and SECOND differ only in code.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AppliedTransformer implements Transformer {
    public static final AppliedTransformer FIRST = new AppliedTransformer(0);
    public static final AppliedTransformer SECOND = new AppliedTransformer(1);

    public final int code;

    public AppliedTransformer(int i) {
        this.code = i;
    }

    @Override
    public final Object transform(Continuation continuation) {
        int code = this.code;
        return FlowStatus.Applied;
    }
}
