package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class UserSettingsMessage extends GeneratedMessageBase {
   private static volatile ProtoParser PARSER;
   private static final UserSettingsMessage DEFAULT_INSTANCE = new UserSettingsMessage();
   private int bitField0;
   private RandomAccessList items = EmptyList.INSTANCE;
   private String label = "";

   static {
      GeneratedMessageBase.registerDefaultInstance(UserSettingsMessage.class, DEFAULT_INSTANCE);
   }

   public static UserSettingsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final List getItemsList() {
      return this.items;
   }

   public final void addItem(String item) {
      RandomAccessList current = this.items;
      if (!((ProtoBooleanFlag)current).isMutable) {
         this.items = StringBuilders.mutableCopy(current);
      }

      this.items.add("");
   }

   public final void clearLabel(String value) {
      this.bitField0 |= 1;
      this.label = "";
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return new ClassProvider(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            return new UserSettingsMessage();
         case 4:
            return new UserSettingsMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            ProtoParser parser = PARSER;
            if (parser == null) {
               synchronized(UserSettingsMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }
}
