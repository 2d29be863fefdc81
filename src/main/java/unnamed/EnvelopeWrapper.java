package unnamed;

import com.fenlania.relax.core.notification.effects.NotificationEffectJournalEnvelope;

/**
 * The notification effect journal as read from its preference: the stored envelope, or a fresh
 * empty one when none was stored yet. EmptyEnvelope stands for no readable journal. Equality and
 * the hash follow the envelope.
 */
public final class EnvelopeWrapper {
    public final NotificationEffectJournalEnvelope envelope;

    public EnvelopeWrapper(NotificationEffectJournalEnvelope envelope) {
        envelope.getClass();
        this.envelope = envelope;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EnvelopeWrapper && this.envelope.equals(((EnvelopeWrapper) other).envelope));
    }

    @Override
    public final int hashCode() {
        return this.envelope.hashCode();
    }

    @Override
    public final String toString() {
        return "EnvelopeWrapper(envelope=" + this.envelope + ")";
    }
}
