/*
 * Holds anchor state for a FlexboxLayoutManager layout pass: adapter position, flex line, pixel
 * coordinate and direction flags. reset() clears position, line and coordinate to sentinel values
 * and derives mLayoutFromEnd from the manager's q, p and j() values. assignCoordinate() reads that
 * mLayoutFromEnd to choose which bound of manager.B becomes mCoordinate.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
   public int mPosition;
   public int mFlexLinePosition;
   public int mPerpendicularCoordinate;
   public int mCoordinate;
   public boolean mLayoutFromEnd;
   public boolean mValid;
   public boolean mAssignedFromSavedState;
   public final FlexboxLayoutManager layoutManager;

   public AnchorInfo(FlexboxLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
      // mPerpendicularCoordinate starts at 0, and reset() leaves it unchanged.
      this.mPerpendicularCoordinate = 0;
   }

   // Takes the anchor coordinate from the orientation helper's bounds of the layout manager.
   public static void assignCoordinate(AnchorInfo anchor) {
      FlexboxLayoutManager manager = anchor.layoutManager;
      // The start-side coordinate differs only when j() is false and t is set: it becomes n minus
      // B.m() instead of B.m(). The end side uses B.i() in both branches.
      if (!manager.j() && manager.t) {
         if (anchor.mLayoutFromEnd) {
            anchor.mCoordinate = manager.B.i();
         } else {
            anchor.mCoordinate = manager.n - manager.B.m();
         }
      } else {
         dw0 helper;
         if (anchor.mLayoutFromEnd) {
            helper = manager.B;
            anchor.mCoordinate = helper.i();
         } else {
            helper = manager.B;
            anchor.mCoordinate = helper.m();
         }
      }
   }

   public static void reset(AnchorInfo anchor) {
      // These are sentinels: -1 for position and line, and Integer.MIN_VALUE for the coordinate
      // until assignCoordinate runs.
      anchor.mPosition = -1;
      anchor.mFlexLinePosition = -1;
      anchor.mCoordinate = Integer.MIN_VALUE;
      anchor.mValid = false;
      anchor.mAssignedFromSavedState = false;
      FlexboxLayoutManager manager = anchor.layoutManager;
      int wrap;
      int fromEnd;
      int direction;
      // With q == 0, mLayoutFromEnd is true only when p equals 1 (j() true) or 3 (j() false). With
      // any other q, it is true only when q == 2. Example: j() true, q 0, p 1 gives true, while q
      // 1 gives false whatever p is.
      if (manager.j()) {
         wrap = manager.q;
         direction = manager.p;
         fromEnd = 1;
         if (wrap == 0) {
            if (direction != 1) {
               fromEnd = 0;
            }

            anchor.mLayoutFromEnd = fromEnd != 0;
         } else {
            if (wrap != 2) {
               fromEnd = 0;
            }

            anchor.mLayoutFromEnd = fromEnd != 0;
         }
      } else {
         wrap = manager.q;
         direction = manager.p;
         fromEnd = 1;
         if (wrap == 0) {
            if (direction != 3) {
               fromEnd = 0;
            }

            anchor.mLayoutFromEnd = fromEnd != 0;
         } else {
            if (wrap != 2) {
               fromEnd = 0;
            }

            anchor.mLayoutFromEnd = fromEnd != 0;
         }
      }
   }

   @Override
   public final String toString() {
      return "AnchorInfo{mPosition=" + this.mPosition + ", mFlexLinePosition=" + this.mFlexLinePosition + ", mCoordinate=" + this.mCoordinate + ", mPerpendicularCoordinate=" + this.mPerpendicularCoordinate + ", mLayoutFromEnd=" + this.mLayoutFromEnd + ", mValid=" + this.mValid + ", mAssignedFromSavedState=" + this.mAssignedFromSavedState + '}';
   }
}
