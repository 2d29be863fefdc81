/*
 * Three constant attribute-id arrays: two with three ids each, one empty.
 */
package unnamed;

public abstract class AttrIds {
   public static final int[] primaryAttrs = {2130968684, 2130968690, 2130969692};
   public static final int[] secondaryAttrs = {2130968685, 2130968691, 2130969693};
   public static final int[] emptyAttrs = {};
}
