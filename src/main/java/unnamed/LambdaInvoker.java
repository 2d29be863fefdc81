/*
 * Function0 that, when invoked, reads the host's source value and passes it to the host's handler:
 * kind 0 calls onSuccess, every other kind onFailure, returning that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LambdaInvoker implements Function0 {
    public final TaskEntry host;
    public final int kind;

    public LambdaInvoker(TaskEntry pair, int kind) {
        this.kind = kind;
        this.host = pair;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return host.handler.onSuccess(this.host.source.getValue());
            default:
                return host.handler.onFailure(this.host.source.getValue());
        }
    }
}
