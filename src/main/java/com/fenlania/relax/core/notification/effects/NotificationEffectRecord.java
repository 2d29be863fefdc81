/*
 * Describes one notification effect as an immutable value: its category, a platform identity of
 * generic type I, a payload, the owning session, a scheduled time in milliseconds and a
 * NotificationEffectPhase. Only the phase can change, and only by building a new record through
 * withPhase. equals, hashCode and toString cover all six fields, so two records match only when
 * every field matches, including scheduled time and phase.
 */
package com.fenlania.relax.core.notification.effects;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Objects;

import unnamed.ObjectEquality;

public final class NotificationEffectRecord<I> {
    private final String category;
    private final I platformIdentity;
    private final String payload;
    private final SessionIdentity ownerIdentity;
    private final long scheduledAtMillis;
    private final NotificationEffectPhase phase;

    /**
     * category, payload, ownerIdentity and phase must be non-null, or the constructor throws.
     * platformIdentity may be null, and scheduledAtMillis is not range-checked.
     */
    public NotificationEffectRecord(String category, I platformIdentity, String payload, SessionIdentity ownerIdentity, long scheduledAtMillis, NotificationEffectPhase phase) {
        this.category = category;
        this.platformIdentity = platformIdentity;
        this.payload = payload;
        this.ownerIdentity = ownerIdentity;
        this.scheduledAtMillis = scheduledAtMillis;
        this.phase = phase;
        Objects.requireNonNull(category);
        Objects.requireNonNull(payload);
        Objects.requireNonNull(ownerIdentity);
        Objects.requireNonNull(phase);
    }

    public String getCategory() {
        return category;
    }

    public SessionIdentity getOwnerIdentity() {
        return ownerIdentity;
    }

    public String getPayload() {
        return payload;
    }

    public NotificationEffectPhase getPhase() {
        return phase;
    }

    public I getPlatformIdentity() {
        return platformIdentity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationEffectRecord)) {
            return false;
        }
        NotificationEffectRecord that = (NotificationEffectRecord) other;
        if (!ObjectEquality.equalsNullSafe(category, that.category)) return false;
        if (!ObjectEquality.equalsNullSafe(platformIdentity, that.platformIdentity)) return false;
        if (!ObjectEquality.equalsNullSafe(payload, that.payload)) return false;
        if (!ObjectEquality.equalsNullSafe(ownerIdentity, that.ownerIdentity)) return false;
        // Times are compared exactly, so two records one millisecond apart are different.
        if (scheduledAtMillis != that.scheduledAtMillis) return false;
        if (phase != that.phase) return false;
        return true;
    }

    public long getScheduledAtMillis() {
        return scheduledAtMillis;
    }

    /**
     * Returns a new record that differs only in phase and leaves this one unchanged. The
     * constructor checks run again, so a null value throws. A record moved from AlarmPending to
     * AlarmRegistered no longer equals the original.
     */
    public NotificationEffectRecord<I> withPhase(NotificationEffectPhase value) {
        return new NotificationEffectRecord<I>(
                category,
                platformIdentity,
                payload,
                ownerIdentity,
                scheduledAtMillis,
                value
        );
    }

    @Override
    public int hashCode() {
        // Fields the constructor checks for null are hashed directly; only platformIdentity needs
        // a null guard.
        int result = category.hashCode();
        result = 31 * result + (platformIdentity == null ? 0 : platformIdentity.hashCode());
        result = 31 * result + payload.hashCode();
        result = 31 * result + ownerIdentity.hashCode();
        result = 31 * result + Long.hashCode(scheduledAtMillis);
        result = 31 * result + phase.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NotificationEffectRecord(" +
                "category=" + category +
                ", " + "platformIdentity=" + platformIdentity +
                ", " + "payload=" + payload +
                ", " + "ownerIdentity=" + ownerIdentity +
                ", " + "scheduledAtMillis=" + scheduledAtMillis +
                ", " + "phase=" + phase +
                ")";
    }
}
