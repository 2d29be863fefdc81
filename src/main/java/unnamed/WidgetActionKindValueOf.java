/*
 * Function object wrapping WidgetActionKind.valueOf, usable where a ResultMapper is expected;
 * VALUE_OF is the shared instance.
 */
package unnamed;

public final class WidgetActionKindValueOf extends NoReceiverFunctionReference implements ResultMapper {
    public static final WidgetActionKindValueOf VALUE_OF = new WidgetActionKindValueOf(1, WidgetActionKind.class, "valueOf", "valueOf(Ljava/lang/String;)Lcom/fenlania/relax/core/widget/action/WidgetActionKind;", 0);

        /**
         * The argument must be a non-null String naming a constant exactly; unknown names make
         * valueOf throw IllegalArgumentException.
         */
        @Override
    public final Object invoke(Object obj) { String value = (String) obj; value.getClass(); return WidgetActionKind.valueOf(value); }

    public WidgetActionKindValueOf(int arity, Class aClass, String name, String signature, int flags) {
        super(arity, aClass, name, signature, flags);
    }
}
