package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates instances by calling a static method reflectively with the requested class and a fixed
 * int. The class is checked for instantiability first.
 */
public final class ReflectiveMethodCaller extends CommonUtils {
    public final Method constructor;
    public final int defaultMask;

    public ReflectiveMethodCaller(int i, Method method) {
        this.constructor = method;
        this.defaultMask = i;
    }

    @Override // unnamed.CommonUtils
    public final Object createInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        CommonUtils.checkInstantiable(cls);
        // The null receiver works only because the stored method is static.
        return this.constructor.invoke(null, cls, Integer.valueOf(this.defaultMask));
    }
}
