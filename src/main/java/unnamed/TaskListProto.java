/*
 * Protocol-buffer style message with a status field, a presence bit field and a repeated items
 * list. The base class drives it through dynamicMethod codes. A shared default instance is
 * registered when the class loads, and the parser is created lazily, once.
 */
package unnamed;

public final class TaskListProto extends ProtoMessageBase {
   private static volatile ProtoParser PARSER;
   private static final TaskListProto DEFAULT_INSTANCE = new TaskListProto();
   private int bitField0;
   private int status = 1;
   private RandomAccessList items;

   static {
      ProtoMessageBase.registerDefaultInstance(TaskListProto.class, DEFAULT_INSTANCE);
   }

   public TaskListProto() {
      this.items = EmptyProtoLists.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int i) {
      // The code is shifted down by one: 1 answers the byte 1, 3 the schema, 4 a new message, 5 a
      // builder, 6 the default instance and 7 the parser. Any other code throws a
      // NullPointerException.
      switch(i - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", EnumVerifiers.STATUS, "", ProtoMessage2.class};
            TaskListProto defaultInstance = DEFAULT_INSTANCE;
            return new ClassProvider(defaultInstance, "", objects);
         case 3:
            return new TaskListProto();
         case 4:
            return new TaskListProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            ProtoParser parser = PARSER;
            // Double-checked locking on the volatile field builds a single parser even when first
            // use is concurrent.
            if (parser == null) {
               synchronized (TaskListProto.class) {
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
