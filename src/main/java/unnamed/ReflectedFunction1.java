package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;

public abstract class ReflectedFunction1 extends PropertyReference1 implements SourceRef, ResultMapper {
    public ReflectedFunction1(Class cls, String str, String str2) {
        super(CallableReference.NO_RECEIVER, cls, str, str2, 0);
    }

    /**
     * Returns itself: without kotlin-reflect, Reflection.property1 hands the reference back.
     */
    @Override
    public final KCallable computeReflected() {
        Reflection.property1(this);
        return this;
    }

    /**
     * Forwards to call with the same argument.
     */
    @Override
    public final Object invoke(Object obj) {
        return call(obj);
    }

    /**
     * The property's value on the receiver: the same read as invoke. A subclass overrides this
     * (the library's name, as ClientProperty does) or call.
     */
    @Override
    public Object get(Object obj) {
        return call(obj);
    }

    public Object call(Object obj) { return get(obj); }
}
