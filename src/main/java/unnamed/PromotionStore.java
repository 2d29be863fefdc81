package unnamed;

/**
 * The settings tab's social-post campaign (row 5): the promotion accepted for the shown refresh, or
 * null. ItemClickListener and DispatchLambda 6 open it only while it is still the current one.
 */
public final class PromotionStore {
    public final Snapshot current;

    public PromotionStore(AcceptedPromotion promotion) {
        this.current = new Snapshot(promotion);
    }

    public Snapshot snapshot() {
        return this.current;
    }

    public static final class Snapshot {
        public final AcceptedPromotion promotion;

        public Snapshot(AcceptedPromotion promotion) {
            this.promotion = promotion;
        }
    }
}
