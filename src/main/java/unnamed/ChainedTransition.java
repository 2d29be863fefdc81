/*
 * Routes a flow signal according to `kind`: kind 0 treats `state` as a
 * QuantityLogEditorDomainAdapter, and any other kind treats it as a CrashReportManager. Both paths
 * run a stored ResultMapper on the complete signal and return Applied on cancel. Other signals go
 * to the adapter's transition function for kind 0 and return Failed otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ChainedTransition implements FlowHandler {

    public final Object state;

    public final int kind;

    public ChainedTransition(int kind, Object obj) {
        this.kind = kind;
        this.state = obj;
    }

    @Override
    public final Object handle(FlowSignal signal, FlowContinuation3 flowContinuation3) {
        switch (kind) {
            case 0: {
                // `state` must be a QuantityLogEditorDomainAdapter here, or the cast throws
                // ClassCastException.
                QuantityLogEditorDomainAdapter adapter = (QuantityLogEditorDomainAdapter) state;
                if (signal.equals(CompleteSignal.INSTANCE)) {
                    return ((ResultMapper) adapter.onComplete).invoke(flowContinuation3);
                } else if (signal.equals(CancelSignal.INSTANCE)) {
                    return FlowStatus.Applied;
                } else {
                    return ((Function2) adapter.transition).invoke(signal, flowContinuation3);
                }
            }
            default: {
                if (signal.equals(CompleteSignal.INSTANCE)) {
                    return ((ResultMapper) ((CrashReportManager) state).priorityReportsDir).invoke(flowContinuation3);
                } else if (signal.equals(CancelSignal.INSTANCE)) {
                    return FlowStatus.Applied;
                } else {
                    return FlowStatus.Failed;
                }
            }
        }
    }
}
