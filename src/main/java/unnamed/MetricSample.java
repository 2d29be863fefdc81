/*
 * Protobuf-lite message with two optional fields, an int amount and a long timestamp. Bits 1 and 2
 * of bitField0 record whether each field is present. The protobuf runtime gets builders, instances
 * and the parser through dynamicMethod, all tied to one registered default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class MetricSample extends GeneratedMessageLite {
   private static final MetricSample DEFAULT_INSTANCE;
   private static volatile Parser PARSER = null;
   private int bitField0;
   private int amount;
   private long timestamp;

   static {
      MetricSample instance = new MetricSample();
      DEFAULT_INSTANCE = instance;
      // Registering the default instance lets the protobuf runtime find it by class when it parses
      // or builds this message type.
      GeneratedMessageLite.registerDefaultInstance(MetricSample.class, instance);
   }

   public static WidgetActionFailure newBuilder() {
      return (WidgetActionFailure)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Switches on the ordinal of the runtime's MethodToInvoke: 0 reports memoized
      // initialization, 2 builds message info, 3 makes a new mutable instance, 4 a new builder, 5
      // returns the default instance and 6 the parser.
      switch (method.ordinal()) {
         case 0:
            // Returning 1 reports the message as initialized.
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            MetricSample defaultInstance = DEFAULT_INSTANCE;
            Object info = newMessageInfo(defaultInstance, "", objects);
            return info;
         case 3:
            return new MetricSample();
         case 4:
            return new WidgetActionFailure(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: PARSER is volatile, so a parser published inside the lock is
            // seen fully built by other threads, and only the first caller to get the lock with
            // PARSER still null creates one.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (MetricSample.class) {
                  parser = PARSER;
                  if (parser == null) {
                     DefaultInstanceBasedParser created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
      // Setting a value also sets its presence bit, so after setAmount(0) hasAmount is true even
      // though the value equals the default.
      this.bitField0 |= 1;
      this.amount = amount;
   }

   public final void setTimestamp(long timestamp) {
      this.bitField0 |= 2;
      this.timestamp = timestamp;
   }
}
