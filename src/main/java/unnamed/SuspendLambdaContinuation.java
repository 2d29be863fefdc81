package unnamed;

public final class SuspendLambdaContinuation extends ContinuationImpl3 {
    public final PromotionCouponService service;
    public Object result;
    public int label;

    public SuspendLambdaContinuation(PromotionCouponService promotionCouponService, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.service = promotionCouponService;
    }

    /**
     * Stores the resumed result and sets label's sign bit, then re-enters destroyCoupon with this
     * continuation.
     */
    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.destroyCoupon(this);
    }
}
