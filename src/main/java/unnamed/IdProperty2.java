/*
 * Property reference to the id getter of OnboardingOptionState; call casts its argument to that
 * class and returns its optionId field.
 */
package unnamed;

public final class IdProperty2 extends ReflectedFunction1 {
    public IdProperty2(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    public static final IdProperty2 ID = new IdProperty2(OnboardingOptionState.class, "id", "getId()Ljava/lang/String;");

    @Override
    public final Object call(Object obj) {
        return ((OnboardingOptionState) obj).optionId;
    }
}
