package unnamed;

/** A promotion call that succeeded; value is what the mapper made of the payload. */
public final class PromotionSuccess implements PromotionResponse {
    public final Object value;

    public PromotionSuccess(Object value) {
        this.value = value;
    }
}
