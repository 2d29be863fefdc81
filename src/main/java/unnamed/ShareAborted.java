package unnamed;

/**
 * Why an exported log report was discarded: the share intent could not be started or was
 * cancelled. Use the shared INSTANCE.
 */
public final class ShareAborted {
   public static final ShareAborted INSTANCE = new ShareAborted();

   private ShareAborted() {
   }

   @Override
   public final String toString() {
      return "ShareAborted";
   }
}
