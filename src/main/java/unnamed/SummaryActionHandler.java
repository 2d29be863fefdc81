/*
 * Forwards one summary section to a ReceiverDispatch, chosen by variant: 0 sends LOOP_SUMMARY, 1
 * sends QUANTITY_SUMMARY, and any other value sends TIMING_SUMMARY. Each call returns UnitValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SummaryActionHandler implements Function0 {
    public final int variant;
    public final ReceiverDispatch callback;

    public SummaryActionHandler(ReceiverDispatch receiverDispatch, int i) {
        this.variant = i;
        this.callback = receiverDispatch;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        ReceiverDispatch receiverDispatch = this.callback;
        switch (i) {
            case 0:
                receiverDispatch.invoke(SummarySection.LOOP_SUMMARY);
                return unitValue;
            case 1:
                receiverDispatch.invoke(SummarySection.QUANTITY_SUMMARY);
                return unitValue;
            default:
                receiverDispatch.invoke(SummarySection.TIMING_SUMMARY);
                return unitValue;
        }
    }
}
