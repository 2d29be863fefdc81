/*
 * Groups notification effect records for one owner and category into a retiring list, a
 * legacyRetiring list of older-format records and a desired list. It is an immutable value, and
 * NotificationEffectJournalEnvelope holds one as its transaction. copy produces an edited version
 * with the same owner and category. equals and hashCode compare all five fields.
 */
package com.fenlania.relax.core.notification.effects;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ObjectEquality;

public final class NotificationEffectTransaction<I> {
    private final SessionIdentity ownerIdentity;
    private final String category;
    private final List<NotificationEffectRecord<I>> retiring;
    private final List<LegacyNotificationEffectRecord<I>> legacyRetiring;
    private final List<NotificationEffectRecord<I>> desired;

    /**
     * Only category is checked here, and ownerIdentity may be null. hashCode dereferences all
     * three lists, so callers must pass non-null lists; copy enforces this.
     */
    public NotificationEffectTransaction(SessionIdentity ownerIdentity, String category, List<NotificationEffectRecord<I>> retiring, List<LegacyNotificationEffectRecord<I>> legacyRetiring, List<NotificationEffectRecord<I>> desired) {
        this.ownerIdentity = ownerIdentity;
        this.category = category;
        this.retiring = retiring;
        this.legacyRetiring = legacyRetiring;
        this.desired = desired;
        Objects.requireNonNull(category);
    }

    // Bits set in mask keep the transaction's own value instead of the given one
    // (4: retiring, 8: legacyRetiring, 0x10: desired).
    public static NotificationEffectTransaction copy(NotificationEffectTransaction transaction, List retiring,
            ArrayList legacyRetiring, List desired, int mask) {
        // Owner and category always come from the source transaction, so copy cannot change them.
        // For example, mask 0x14 keeps retiring and desired and takes legacyRetiring from the
        // argument. Mask 0x1C returns an equal transaction. Any list taken from the arguments must
        // be non-null, or copy throws.
        SessionIdentity ownerIdentity = transaction.ownerIdentity;
        String category = transaction.category;
        List newRetiring = (mask & 4) != 0 ? transaction.retiring : retiring;
        List newLegacyRetiring = (mask & 8) != 0 ? transaction.legacyRetiring : legacyRetiring;
        List newDesired = (mask & 0x10) != 0 ? transaction.desired : desired;
        // These checks run before construction, so a null list fails in copy rather than later in
        // hashCode.
        Objects.requireNonNull(category);
        Objects.requireNonNull(newRetiring);
        Objects.requireNonNull(newLegacyRetiring);
        Objects.requireNonNull(newDesired);
        return new NotificationEffectTransaction(ownerIdentity, category, newRetiring, newLegacyRetiring, newDesired);
    }

    public String getCategory() {
        return category;
    }

    public List<NotificationEffectRecord<I>> getDesired() {
        return desired;
    }

    public List<LegacyNotificationEffectRecord<I>> getLegacyRetiring() {
        return legacyRetiring;
    }

    public SessionIdentity getOwnerIdentity() {
        return ownerIdentity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationEffectTransaction)) {
            return false;
        }
        NotificationEffectTransaction that = (NotificationEffectTransaction) other;
        // ownerIdentity is compared null-safely because it can be null. The lists compare through
        // their own equals, which for standard lists means element by element in order.
        if (!ObjectEquality.equalsNullSafe(ownerIdentity, that.ownerIdentity)) return false;
        if (!ObjectEquality.equalsNullSafe(category, that.category)) return false;
        if (!ObjectEquality.equalsNullSafe(retiring, that.retiring)) return false;
        if (!ObjectEquality.equalsNullSafe(legacyRetiring, that.legacyRetiring)) return false;
        if (!ObjectEquality.equalsNullSafe(desired, that.desired)) return false;
        return true;
    }

    public List<NotificationEffectRecord<I>> getRetiring() {
        return retiring;
    }

    @Override
    public int hashCode() {
        // A null owner contributes 0; category and the three lists are hashed without guards.
        int result = (ownerIdentity == null ? 0 : ownerIdentity.hashCode());
        result = 31 * result + category.hashCode();
        result = 31 * result + retiring.hashCode();
        result = 31 * result + legacyRetiring.hashCode();
        result = 31 * result + desired.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NotificationEffectTransaction(" +
                "ownerIdentity=" + ownerIdentity +
                ", " + "category=" + category +
                ", " + "retiring=" + retiring +
                ", " + "legacyRetiring=" + legacyRetiring +
                ", " + "desired=" + desired +
                ")";
    }
}
