/*
 * Mutable holder for one widget's anchors, side flags and chain data along one axis. Only the
 * owner, minimum size and axis are fixed at construction, and every other field keeps its default
 * (null, false, 0, or a bias of 0) until other code sets it.
 */
package unnamed;

import java.util.ArrayList;

public final class WidgetAnchors {
   public ConstraintWidget leftAnchor;
   public ConstraintWidget topAnchor;
   public ConstraintWidget rightAnchor;
   public ConstraintWidget bottomAnchor;
   public ConstraintWidget baselineAnchor;
   public ConstraintWidget centerAnchor;
   public final ConstraintWidget ownerAnchor;
   public final int minSize;
   public final boolean isHorizontal;
   public boolean hasLeft;
   public boolean hasTop;
   public boolean hasRight;
   public boolean hasBottom;
   public int chainIndex;
   public int chainPosition;
   public float bias = 0.0F;
   public ArrayList chainMembers;

   public WidgetAnchors(ConstraintWidget ownerAnchor, int minSize, boolean isHorizontal) {
      super();
      this.ownerAnchor = ownerAnchor;
      this.minSize = minSize;
      this.isHorizontal = isHorizontal;
   }
}
