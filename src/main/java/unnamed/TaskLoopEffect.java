package unnamed;

/**
 * A one-shot effect of the loop editor, handled by LoopInfoBottomSheetDialog: OpenProSubscription,
 * ReturnLoopInfo or DismissEffect.
 */
public interface TaskLoopEffect {
}
