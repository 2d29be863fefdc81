package unnamed;

public abstract class FlowDefaults {
   public static final int defaultConcurrency;

   static {
      // Taken from the system property, or 16 when it is not set.
      String propertyName = "kotlinx.coroutines.flow.defaultConcurrency";
      defaultConcurrency = (int) AndroidUtils.getLongSystemProperty(propertyName, 16L, 1L, Integer.MAX_VALUE);
   }
}
