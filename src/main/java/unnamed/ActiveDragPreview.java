/*
 * Value object for a drag preview, identified by a session token, an item UUID and a preview
 * level; equals compares all three, hashCode mixes all three, and toString labels the UUID as id.
 */
package unnamed;

import java.util.UUID;

public final class ActiveDragPreview {
   public final UUID itemId;
   public final int previewLevel;
   public final long sessionToken;

   public ActiveDragPreview(long sessionToken, UUID itemId, int previewLevel) {
      this.sessionToken = sessionToken;
      this.itemId = itemId;
      this.previewLevel = previewLevel;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         same: {
            if(other instanceof ActiveDragPreview) {
               ActiveDragPreview that = (ActiveDragPreview)other;
               if(this.sessionToken == that.sessionToken && this.itemId.equals(that.itemId) && this.previewLevel == that.previewLevel) {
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
   public final int hashCode() {
      // The session token's hash is multiplied by 31 and passed, with the item id and a multiplier
      // of 31, to HashCombiner.combine; the preview level's hash is added last, so all three
      // fields affect the result.
      int combined = HashCombiner.combine(this.itemId, Long.hashCode(this.sessionToken) * 31, 31);
      return Integer.hashCode(this.previewLevel) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("ActiveDragPreview(sessionToken=").append(this.sessionToken).append(", id=").append(this.itemId).append(", previewLevel=");
      String text = HashCombiner.appendAndClose(builder, this.previewLevel, ')');
      return text;
   }
}
