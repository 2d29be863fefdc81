package unnamed;

public abstract class ReflectedFunction1 extends ReflectedCallable implements SourceRef, ResultMapper {
    public ReflectedFunction1(Class cls, String str, String str2) {
        super(CallableReferenceBase.NO_RECEIVER, cls, str, str2, 0);
    }

    /**
     * Returns itself. The getClass call only checks that the factory is non-null.
     */
    @Override
    public final CallableInfo computeReflected() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    /**
     * Forwards to call with the same argument.
     */
    @Override
    public final Object invoke(Object obj) {
        return call(obj);
    }

    public abstract Object call(Object obj);
}
