/*
 * Protobuf-lite message with a repeated string list and a label whose presence is tracked in bit 0
 * of bitField0. dynamicMethod answers the runtime's requests by ordinal. It supplies message info,
 * a new instance, a SavedStateWrapper around the default instance, the default instance itself,
 * and a parser created lazily.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

import kotlin.collections.EmptyList;
import java.util.List;

public final class UserSettingsMessage extends GeneratedMessageLite {
   private static volatile Parser PARSER;
   private static final UserSettingsMessage DEFAULT_INSTANCE = new UserSettingsMessage();
   private int bitField0;
   private ProtobufList items = emptyProtobufList();
   private String label = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(UserSettingsMessage.class, DEFAULT_INSTANCE);
   }

   public static UserSettingsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final List getItemsList() {
      return this.items;
   }

   public final void addItem(String item) {
      ProtobufList current = this.items;
      // Copy on write: the shared empty list starts out unmodifiable, so the first add swaps in a
      // mutable copy and never touches a shared list.
      if (!current.isModifiable()) {
         this.items = mutableCopy(current);
      }

      this.items.add(item);
   }

   public final void clearLabel(String value) {
      // -2 is ~1, so this clears only the presence bit for the label before resetting the label to
      // empty.
      this.bitField0 &= -2;
      this.label = "";
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            // Case 0 returns the byte 1.
            return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            return new UserSettingsMessage();
         case 4:
            return new SavedStateWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile PARSER is read outside and then inside the
            // class lock, so racing threads create at most one parser and all get the same one.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(UserSettingsMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Any other ordinal, 1 among them, throws NullPointerException.
            throw null;
      }
   }
}
