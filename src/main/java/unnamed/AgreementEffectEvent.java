/*
 * Immutable value that pairs a numeric event id with an AgreementEffect. Equality, hashing and
 * text all use both fields, so two events with an equal effect stay distinct when their ids
 * differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementEffectEvent {
    public final long eventId;
    public final AgreementEffect effect;

    public AgreementEffectEvent(long eventId, AgreementEffect effect) {
        // Throws NullPointerException at once on a null effect; hashCode later calls
        // effect.hashCode() without any check.
        effect.getClass();
        this.eventId = eventId;
        this.effect = effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementEffectEvent)) {
            return false;
        }
        AgreementEffectEvent agreementEffectEvent = (AgreementEffectEvent) obj;
        return this.eventId == agreementEffectEvent.eventId && Intrinsics.areEqual(this.effect, agreementEffectEvent.effect);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.eventId) * 31 + this.effect.hashCode();
    }

    @Override
    public final String toString() {
        return "AgreementEffectEvent(id=" + this.eventId + ", effect=" + this.effect + ")";
    }
}
