/*
 * Picks a reflection factory once, when the class loads: the Kotlin full-reflection implementation
 * if it can be loaded and instantiated, otherwise a plain ReflectionFactoryBase.
 */
package unnamed;

public abstract class Reflection {
    public static final ReflectionFactoryBase factory;
    static {
        ReflectionFactoryBase reflectionFactory = null;
        try {
            reflectionFactory = (ReflectionFactoryBase) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactoryBase();
        }
        factory = reflectionFactory;
    }
    public static ClassReference createKClass(Class jClass) {
        // The chosen factory only gets a null check here; a new ClassReference is returned
        // whichever factory was loaded.
        factory.getClass();
        return new ClassReference(jClass);
    }
}
