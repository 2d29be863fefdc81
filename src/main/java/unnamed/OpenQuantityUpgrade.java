package unnamed;

/**
 * Task editor effect: show the quantity feature upgrade guide (guideId) under correlationId; its
 * dismissal comes back as UpgradeGuideDismissed with the same correlation id.
 */
public final class OpenQuantityUpgrade implements TaskEditorInteraction {
    public final String correlationId;
    public final String guideId;

    public OpenQuantityUpgrade(String correlationId, String guideId) {
        this.correlationId = correlationId;
        this.guideId = guideId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenQuantityUpgrade)) {
            return false;
        }
        OpenQuantityUpgrade other = (OpenQuantityUpgrade) obj;
        return this.correlationId.equals(other.correlationId) && this.guideId.equals(other.guideId);
    }

    @Override
    public final int hashCode() {
        return (this.correlationId.hashCode() * 31) + this.guideId.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenQuantityUpgrade(correlationId=" + this.correlationId + ", guideId=" + this.guideId + ')';
    }
}
