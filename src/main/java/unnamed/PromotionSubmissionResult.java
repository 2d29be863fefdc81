package unnamed;

/**
 * What PromotionCouponService.submitUrl gives its caller: SubmitSuccess with the added Pro days, or
 * PromotionRejected2 with the server's code.
 */
public interface PromotionSubmissionResult {
}
