/*
 * Wraps an IntentWrapper as a keyed source whose key is "action:" plus the identity's actionId,
 * whose title is that actionId and whose tags are
 * identity.canonicalFacts.quantityAssociatedAncestorTaskIds. Equality and hash code depend on the
 * intent alone, and the other fields are derived from it once in the constructor.
 */
package unnamed;

import java.util.Set;

public final class ActionKey implements KeyedSource {
   public final IntentWrapper intent;
   public final String key;
   public final String name;
   public final Set tags;

   public ActionKey(IntentWrapper intent) {
      this.intent = intent;
      TaskActionIdentity identity = intent.identity;
      String actionId = identity.actionId;
      // For an actionId of "run" the key becomes "action:run"; String.concat throws
      // NullPointerException if actionId is null.
      String key = "action:".concat(actionId);
      this.key = key;
      this.name = actionId;
      // The set is stored by reference here, not copied, so getTags hands out that same set.
      this.tags = identity.canonicalFacts.quantityAssociatedAncestorTaskIds;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         same: {
            if(other instanceof ActionKey) {
               ActionKey that = (ActionKey)other;
               if(this.intent.equals(that.intent)) {
                  break same;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final String getTitle() {
      return this.name;
   }

   @Override
   public final Set getTags() {
      return this.tags;
   }

   @Override
   public final int hashCode() {
      return this.intent.hashCode();
   }

   @Override
   public final String toString() {
      return "Action(intent=" + this.intent + ")";
   }
}
