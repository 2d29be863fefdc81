/*
 * Function reference of arity 1 to ButtonRole.valueOf, shared through INSTANCE.
 */
package unnamed;

public final class WidgetClickTargetValueOf extends NoReceiverFunctionReference implements ResultMapper {
   public static final WidgetClickTargetValueOf INSTANCE;

   static {
      WidgetClickTargetValueOf reference = new WidgetClickTargetValueOf(1, ButtonRole.class, "valueOf", "valueOf(Ljava/lang/String;)Lcom/fenlania/relax/core/widget/action/WidgetCollectionClickTarget;", 0);
      INSTANCE = reference;
   }

   @Override
   public final Object invoke(Object value) {
      // A null name throws NullPointerException here; a name with no matching constant makes
      // valueOf throw IllegalArgumentException.
      value.getClass();
      return ButtonRole.valueOf((String)value);
   }

   public WidgetClickTargetValueOf(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
