/*
 * Value describing a confirmed upload: the user and the item uuid, the client version captured at
 * upload, the server version it was based on, and the resulting server version. Equality needs all
 * five fields to match. hashCode folds them in the order userId, uuid, capturedClientVersion,
 * baseServerVersion, serverVersion.
 */
package unnamed;

public final class SyncUploadConfirmation {
   public final int serverVersion;
   public final String userId;
   public final String uuid;
   public final int capturedClientVersion;
   public final int baseServerVersion;

   /**
    * The constructor takes the three versions first, then userId and uuid, unlike the toString
    * order. Only userId is null-checked; a null uuid makes equals throw.
    */
   public SyncUploadConfirmation(int capturedClientVersion, int baseServerVersion, int serverVersion, String userId, String uuid) {
      userId.getClass();
      this.userId = userId;
      this.uuid = uuid;
      this.capturedClientVersion = capturedClientVersion;
      this.baseServerVersion = baseServerVersion;
      this.serverVersion = serverVersion;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof SyncUploadConfirmation) {
            SyncUploadConfirmation other = (SyncUploadConfirmation)obj;
            if (ObjectEquality.equalsNullSafe(this.userId, other.userId) && this.uuid.equals(other.uuid) && this.capturedClientVersion == other.capturedClientVersion && this.baseServerVersion == other.baseServerVersion && this.serverVersion == other.serverVersion) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      int userIdHash = this.userId.hashCode();
      // The helper chain folds userId, uuid and the first two versions with multiplier 31; the
      // serverVersion hash is added last, outside the chain.
      return Integer.hashCode(this.serverVersion) + ErrorReporter.combineInt(this.baseServerVersion, ErrorReporter.combineInt(this.capturedClientVersion, StringBuilders.hashWith(this.uuid, userIdHash * 31, 31), 31), 31);
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("SyncUploadConfirmation(userId=");
      sb.append(this.userId);
      sb.append(", uuid=");
      sb.append(this.uuid);
      sb.append(", capturedClientVersion=");
      sb.append(this.capturedClientVersion);
      sb.append(", baseServerVersion=");
      sb.append(this.baseServerVersion);
      sb.append(", serverVersion=");
      return ErrorReporter.appendIntAndClose(sb, this.serverVersion, ')');
   }
}
