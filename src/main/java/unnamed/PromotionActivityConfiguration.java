/*
 * An immutable pair of a promotion activity id and its content URL, compared and hashed by both
 * values.
 */
package unnamed;

public final class PromotionActivityConfiguration {
    public final String activityId;
    public final String contentUrl;

    /**
     * Neither value is null-checked, but equals and hashCode call methods on both, so a null field
     * makes them throw NullPointerException.
     */
    public PromotionActivityConfiguration(final String activityId, final String contentUrl) {
        this.activityId = activityId;
        this.contentUrl = contentUrl;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PromotionActivityConfiguration) {
                final PromotionActivityConfiguration promotionActivityConfiguration = (PromotionActivityConfiguration)o;
                if (this.activityId.equals(promotionActivityConfiguration.activityId) && this.contentUrl.equals(promotionActivityConfiguration.contentUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * activityId hash + contentUrl hash, which stays consistent with equals over
        // both fields.
        return this.activityId.hashCode() * 31 + this.contentUrl.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("PromotionActivityConfiguration(activityId=").append(this.activityId).append(", contentUrl="), this.contentUrl, ')');
    }
}
