/*
 * Protobuf-lite message with a string field tracked by a presence bit and a single value slot that
 * holds one of a long, boolean, double, text or bytes. valueCase records which kind is held, and
 * each setter replaces the slot and its case, so setting a new kind discards the old one. Each
 * getter returns its stored value only when the case matches and a type default otherwise.
 * dynamicMethod supplies the framework with new instances, builders, the shared default instance
 * and a lazily created parser.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class ValueMessage extends GeneratedMessageLite {
   private static final ValueMessage defaultInstance;
   private int bitField;
   private int valueCase;
   private Object value;
   private String stringValue;
   private static volatile Parser parser;

   static {
      ValueMessage instance = new ValueMessage();
      defaultInstance = instance;
      GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, instance);
   }

   public ValueMessage() {
      super();
      this.valueCase = 0;
      this.stringValue = "";
   }

   public static SavedStateWrapper newBuilder() {
      return (SavedStateWrapper)defaultInstance.newBuilderForType();
   }

   public final void setStringValue(String stringValue) {
      stringValue.getClass();
      // The presence bit is set independently of valueCase, so the string coexists with whichever
      // value kind is held.
      this.bitField |= 1;
      this.stringValue = stringValue;
   }

   public final void setIntValue(long value) {
      // The long is boxed into Object; getIntValue unboxes it only while valueCase stays 2.
      this.valueCase = 2;
      this.value = value;
   }

   public final void setBoolValue(boolean value) {
      this.valueCase = 3;
      this.value = value;
   }

   public final void setDoubleValue(double value) {
      this.valueCase = 4;
      this.value = value;
   }

   public final void setTextValue(String value) {
      value.getClass();
      this.valueCase = 5;
      this.value = value;
   }

   public final void setBytesValue(ByteString value) {
      value.getClass();
      this.valueCase = 6;
      this.value = value;
   }

   public final int getKindNumber() {
      // Example: after setTextValue the case is 5 and this returns 4; with nothing set the case is
      // 0 and it returns 6.
      int valueCase = this.valueCase;
      if (valueCase != 0) {
         switch(valueCase) {
         case 2:
            return 1;
         case 3:
            return 2;
         case 4:
            return 3;
         case 5:
            return 4;
         case 6:
            return 5;
         default:
            return 0;
         }
      } else {
         return 6;
      }
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         return newMessageInfo(ValueMessage.defaultInstance, "", objects);
      case 3:
         return new ValueMessage();
      case 4:
         return new SavedStateWrapper(ValueMessage.defaultInstance);
      case 5:
         return ValueMessage.defaultInstance;
      case 6:
         Parser current = ValueMessage.parser;
         // The parser is created lazily with double-checked locking: the volatile field lets a
         // second thread see a parser built by the first, and the lock ensures only one is built.
         if (current == null) {
            synchronized(ValueMessage.class) {
               current = ValueMessage.parser;
               if (current == null) {
                  current = new DefaultInstanceBasedParser(ValueMessage.defaultInstance);
                  ValueMessage.parser = current;
               }
            }
         }
         return current;
      default:
         throw null;
      }
   }

   public final String getStringValue() {
      return this.stringValue;
   }

   public final long getIntValue() {
      if (this.valueCase == 2) {
         return (Long)this.value;
      }
      return 0L;
   }

   public final boolean getBoolValue() {
      if (this.valueCase == 3) {
         return (Boolean)this.value;
      }
      return false;
   }

   public final double getDoubleValue() {
      if (this.valueCase == 4) {
         return (Double)this.value;
      }
      return 0.0;
   }

   public final String getTextValue() {
      if (this.valueCase == 5) {
         return (String)this.value;
      }
      return "";
   }

   public final ByteString getBytesValue() {
      if (this.valueCase == 6) {
         return (ByteString)this.value;
      }
      return ByteString.EMPTY;
   }
}
