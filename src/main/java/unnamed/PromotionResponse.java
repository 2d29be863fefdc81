package unnamed;

/**
 * What a promotion call gives: PromotionSuccess with the mapped value, PromotionRejected with the
 * server's code, or PromotionFailure with a safe summary.
 */
public interface PromotionResponse {
}
