package unnamed;

public final class MetricSample extends GeneratedMessageBase {
   private static final MetricSample DEFAULT_INSTANCE;
   private static volatile ProtoParser PARSER = null;
   private int bitField0;
   private int amount;
   private long timestamp;

   static {
      MetricSample instance = new MetricSample();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase.registerDefaultInstance(MetricSample.class, instance);
   }

   public static WidgetActionFailure newBuilder() {
      return (WidgetActionFailure)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            MetricSample defaultInstance = DEFAULT_INSTANCE;
            ClassProvider info = new ClassProvider(defaultInstance, "", objects);
            return info;
         case 3:
            return new MetricSample();
         case 4:
            return new WidgetActionFailure(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            ProtoParser parser = PARSER;
            if (parser == null) {
               synchronized (MetricSample.class) {
                  parser = PARSER;
                  if (parser == null) {
                     ProtoDefaultParser created = new ProtoDefaultParser(DEFAULT_INSTANCE);
                     parser = created;
                     PARSER = created;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   public final int getAmount() {
      return this.amount;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final boolean hasAmount() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasTimestamp() {
      return (this.bitField0 & 2) != 0;
   }

   public final void setAmount(int amount) {
      this.bitField0 |= 1;
      this.amount = amount;
   }

   public final void setTimestamp(long timestamp) {
      this.bitField0 |= 2;
      this.timestamp = timestamp;
   }
}
