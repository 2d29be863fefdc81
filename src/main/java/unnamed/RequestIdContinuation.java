/*
 * Suspension state for the formatter's loadById. It holds the resumed result, the state label and
 * the saved request id between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.UUID;

public final class RequestIdContinuation extends ContinuationImpl {
    public UUID requestId;
    public Object result;
    public int label;
    public final DateFormatter formatter;

    public RequestIdContinuation(DateFormatter formatter, ContinuationImpl completion) {
        super(completion);
        this.formatter = formatter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label marks this object as a resumed continuation when
        // loadById is re-entered below.
        label |= -2147483648;
        return formatter.loadById((UUID)null, this);
    }
}
