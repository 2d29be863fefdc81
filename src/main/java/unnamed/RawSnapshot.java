/*
 * Value holder for an optional owner user id and an optional epoch, each paired with its own
 * has-flag. equals compares all four fields, so two snapshots with hasEpoch false still differ if
 * their epoch values differ. hashCode mixes the fields in the same order with factor 31.
 */
package unnamed;

public final class RawSnapshot {
   public final boolean hasOwnerUserId;
   public final String ownerUserId;
   public final boolean hasEpoch;
   public final long epoch;

   public RawSnapshot(boolean hasOwnerUserId, String ownerUserId, boolean hasEpoch, long epoch) {
      this.hasOwnerUserId = hasOwnerUserId;
      this.ownerUserId = ownerUserId;
      this.hasEpoch = hasEpoch;
      this.epoch = epoch;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if (this != other) {
         if (!(other instanceof RawSnapshot)) {
            return false;
         }

         RawSnapshot that = (RawSnapshot)other;
         // Fields are checked in declaration order, and the first difference returns false.
         if (this.hasOwnerUserId != that.hasOwnerUserId) {
            return false;
         }

         if (!ObjectEquality.equalsNullSafe(this.ownerUserId, that.ownerUserId)) {
            return false;
         }

         if (this.hasEpoch != that.hasEpoch) {
            return false;
         }

         result = this.epoch == that.epoch;
      } else {
         result = same;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int hash = Boolean.hashCode(this.hasOwnerUserId) * 31;
      String owner = this.ownerUserId;
      int ownerHash;
      // A null owner id contributes 0 instead of calling hashCode() on null.
      if (owner == null) {
         ownerHash = 0;
      } else {
         ownerHash = owner.hashCode();
      }

      hash = HashCombiner.combineBoolean((hash + ownerHash) * 31, 31, this.hasEpoch);
      return Long.hashCode(this.epoch) + hash;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendLongAndClose((new StringBuilder("RawSnapshot(hasOwnerUserId=")).append(this.hasOwnerUserId).append(", ownerUserId=").append(this.ownerUserId).append(", hasEpoch=").append(this.hasEpoch).append(", epoch="), this.epoch, ')');
   }
}
