/*
 * Classifies an observer class as kind 1 or kind 2 and caches the answer per class in kindCache.
 * Kind 2 means adapterCache holds a list of constructors, either from a generated
 * _LifecycleAdapter class or merged from the superclass and interfaces; everything else is kind 1.
 * instantiateAdapter invokes one such constructor with an observer.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ObserverRegistry {
    /**
     * Both maps are static and keyed by Class, and entries are only added. Every kind-2 result is
     * written to kindCache after the matching adapterCache entry.
     */
    public static final HashMap kindCache = new HashMap();
    public static final HashMap adapterCache = new HashMap();

    public static Object instantiateAdapter(Constructor constructor, LifecycleObserverInfo lifecycleObserverInfo) {
        // Every reflective failure, including an exception thrown inside the adapter's
        // constructor, is rethrown as a RuntimeException with the original as cause.
        try {
            return constructor.newInstance(lifecycleObserverInfo);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    public static int resolveKind(Class klass) {
        HashMap kindCache = ObserverRegistry.kindCache;
        Integer cachedKind = (Integer) kindCache.get(klass);
        if (cachedKind != null) {
            return cachedKind.intValue();
        }
        int kind = 1;
        // Classes without a canonical name, such as anonymous or local classes, are cached as kind
        // 1 at once.
        if (klass.getCanonicalName() == null) {
            kindCache.put(klass, kind);
            return kind;
        }
        Constructor declaredConstructor = null;
        try {
            Package aPackage = klass.getPackage();
            String str = klass.getCanonicalName();
            String name = aPackage != null ? aPackage.getName() : "";
            name.getClass();
            // The adapter name is the canonical name with the package prefix and its dot removed,
            // inner dots turned into underscores, _LifecycleAdapter appended, and the package put
            // back. Example: com.a.Outer.Inner gives com.a.Outer_Inner_LifecycleAdapter; in the
            // default package, Outer.Inner gives Outer_Inner_LifecycleAdapter.
            if (name.length() != 0) {
                str = str.substring(name.length() + (1));
            }
            str.getClass();
            String substring = StringsKt.replace(str, ".", "_", false).concat("_LifecycleAdapter");
            String fullClassName = name.length() == 0 ? substring : name + '.' + substring;
            Class cls = Class.forName(fullClassName);
            // The adapter must declare a constructor taking exactly this class. If the class
            // exists but that constructor does not, resolution throws RuntimeException rather than
            // falling back.
            declaredConstructor = cls.getDeclaredConstructor(klass);
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
        } catch (ClassNotFoundException e) {
            // No generated adapter exists for this class.
        } catch (NoSuchMethodException e2) {
            throw new RuntimeException(e2);
        }
        HashMap adapterCache = ObserverRegistry.adapterCache;
        if (declaredConstructor != null) {
            // A generated adapter takes precedence: the class becomes kind 2 with a one-element
            // constructor list, and its methods are never scanned.
            adapterCache.put(klass, TaskSupport.listOf(declaredConstructor));
            kind = (2);
        } else {
            ObserverInfoCache infoCache = ObserverInfoCache.INSTANCE;
            HashMap methodCache = infoCache.hasLifecycleMethods;
            Boolean hasAnnotatedMethods = (Boolean) methodCache.get(klass);
            // Declared methods are scanned only when no cached flag exists. On the first
            // LifecycleMarker hit, createInfo receives the class and all its methods. A miss is
            // stored as FALSE, but a hit is not written to hasLifecycleMethods here.
            if (hasAnnotatedMethods == null) {
                Method[] declaredMethods;
                try {
                    declaredMethods = klass.getDeclaredMethods();
                } catch (NoClassDefFoundError e4) {
                    throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e4);
                }
                int length = declaredMethods.length;
                int i = 0;
                boolean hasAnnotations = false;
                while (true) {
                    if (i >= length) {
                        methodCache.put(klass, Boolean.FALSE);
                        break;
                    }
                    Method method = declaredMethods[i];
                    if (((LifecycleMarker) method.getAnnotation(LifecycleMarker.class)) != null) {
                        infoCache.createInfo(klass, declaredMethods);
                        hasAnnotations = true;
                        break;
                    }
                    i++;
                }
                hasAnnotatedMethods = hasAnnotations;
            }
            // Annotated classes stay kind 1. Otherwise a superclass and any interfaces that are
            // LifecycleObserverInfo types are resolved recursively. If any of them is kind 1, this
            // class is kind 1 too; otherwise their constructor lists are concatenated, superclass
            // first. If none qualifies, list stays null and the class remains kind 1.
            if (!hasAnnotatedMethods) {
                List list = null;
                Class superClass = klass.getSuperclass();
                if (superClass != null && LifecycleObserverInfo.class.isAssignableFrom(superClass)) {
                    superClass.getClass();
                    int superKind = resolveKind(superClass);
                    if (superKind != 1) {
                        Object superConstructors = adapterCache.get(superClass);
                        superConstructors.getClass();
                        list = new ArrayList((Collection) superConstructors);
                    } else {
                        kindCache.put(klass, kind);
                        return kind;
                    }
                }
                Class[] infoInterfaces = klass.getInterfaces();
                infoInterfaces.getClass();
                Class[] interfaces = infoInterfaces;
                int length2 = interfaces.length;
                for (int i2 = 0; i2 < length2; i2++) {
                    Class intrface = interfaces[i2];
                    if (intrface != null && LifecycleObserverInfo.class.isAssignableFrom(intrface)) {
                        intrface.getClass();
                        int interfaceKind = resolveKind(intrface);
                        if (interfaceKind == 1) {
                            kindCache.put(klass, kind);
                            return kind;
                        }
                        if (list == null) {
                            list = new ArrayList();
                        }
                        Object interfaceConstructors = adapterCache.get(intrface);
                        interfaceConstructors.getClass();
                        Collection collection = (Collection) interfaceConstructors;
                        list.addAll(collection);
                    }
                }
                if (list != null) {
                    adapterCache.put(klass, list);
                    kind = (2);
                }
            }
        }
        kindCache.put(klass, kind);
        return kind;
    }
}
