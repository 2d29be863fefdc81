package unnamed;

/**
 * An action event queued by GoalDetailsViewModel for its screen: the route generation it was queued
 * under (requestId), its sequence within that generation, and the event. GoalDetailsActivity renders
 * the queue head and drops it when both numbers still match.
 */
public final class EffectEvent {
    public final long requestId;
    public final long sequence;
    public final ActionEvent effect;

    public EffectEvent(long requestId, long sequence, ActionEvent effect) {
        this.requestId = requestId;
        this.sequence = sequence;
        this.effect = effect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EffectEvent)) {
            return false;
        }
        EffectEvent that = (EffectEvent) other;
        return requestId == that.requestId && sequence == that.sequence && ObjectEquality.equalsNullSafe(effect, that.effect);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(requestId) * 31 + Long.hashCode(sequence)) * 31 + effect.hashCode();
    }
}
