package unnamed;

public abstract class FlowDefaults {
   public static final int defaultConcurrency;

   static {
      // Always 0, whatever the property holds.
      defaultConcurrency = 0;
      // The system property is still read here; its value is not kept.
      String propertyName = "kotlinx.coroutines.flow.defaultConcurrency";
      AndroidUtils.getLongSystemProperty(propertyName, 16L, 1L, 2147483647L);
   }
}
