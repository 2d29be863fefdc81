/*
 * Bundles a version number, a non-null list of NotificationEffectRecord values called stable, and
 * a NotificationEffectTransaction that may be null. copy builds a changed envelope with the same
 * version. equals and hashCode compare by all three fields.
 */
package com.fenlania.relax.core.notification.effects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ObjectEquality;

public final class NotificationEffectJournalEnvelope<I> {
    private final int version;
    private final List<NotificationEffectRecord<I>> stable;
    private final NotificationEffectTransaction<I> transaction;

    public NotificationEffectJournalEnvelope(int version, List<NotificationEffectRecord<I>> stable, NotificationEffectTransaction<I> transaction) {
        this.version = version;
        this.stable = stable;
        this.transaction = transaction;
        // stable is required, but transaction is not checked and may be null; equals and hashCode
        // allow for that.
        Objects.requireNonNull(stable);
    }

    // Bits set in mask keep the envelope's own value instead of the given one (2: stable, 4: transaction).
    public static NotificationEffectJournalEnvelope copy(NotificationEffectJournalEnvelope envelope, ArrayList list,
            NotificationEffectTransaction transaction, int mask) {
        // The version is always carried over, so copy can never change it. For example, mask 4
        // with list L gives stable L and keeps the old transaction. Mask 6 returns an equal
        // envelope whatever arguments are passed, and mask 0 with a null list throws.
        int version = envelope.version;
        List stable = (mask & 2) != 0 ? envelope.stable : list;
        NotificationEffectTransaction newTransaction = (mask & 4) != 0 ? envelope.transaction : transaction;
        Objects.requireNonNull(stable);
        return new NotificationEffectJournalEnvelope(version, stable, newTransaction);
    }

    public List<NotificationEffectRecord<I>> getStable() {
        return stable;
    }

    public NotificationEffectTransaction<I> getTransaction() {
        return transaction;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationEffectJournalEnvelope)) {
            return false;
        }
        NotificationEffectJournalEnvelope that = (NotificationEffectJournalEnvelope) other;
        if (version != that.version) return false;
        if (!ObjectEquality.equalsNullSafe(stable, that.stable)) return false;
        if (!ObjectEquality.equalsNullSafe(transaction, that.transaction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(version);
        // stable is non-null by construction, so it is hashed without a guard.
        result = 31 * result + stable.hashCode();
        result = 31 * result + (transaction == null ? 0 : transaction.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NotificationEffectJournalEnvelope(" +
                "version=" + version +
                ", " + "stable=" + stable +
                ", " + "transaction=" + transaction +
                ")";
    }
}
