/*
 * Holds a parent ComponentInfo and two hash sets that start empty.
 */
package unnamed;

import java.util.HashSet;

public final class ObserverSets {

   public final HashSet firstSet = new HashSet<>();

   public final HashSet secondSet = new HashSet<>();

   public final ComponentInfo parent;


   public ObserverSets(ComponentInfo parent) {
      this.parent = parent;
   }
}
