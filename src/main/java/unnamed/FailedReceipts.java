package unnamed;

import java.util.List;

/**
 * The receipts of a widget action's feedback effects when at least one failed
 * (TaskActions.combineResults; the feedback work reports the failed ones).
 */
public final class FailedReceipts implements FeedbackResult {
    public final List<WidgetActionFeedbackEffectReceipt> effects;

    public FailedReceipts(List<WidgetActionFeedbackEffectReceipt> effects) {
        this.effects = effects;
    }
}
