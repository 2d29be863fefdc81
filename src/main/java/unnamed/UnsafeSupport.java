package unnamed;

import java.lang.reflect.Field;

/**
 * Whether sun.misc.Unsafe can be reached on this runtime; looked up once when the class loads.
 */
public final class UnsafeSupport {
    public static final boolean AVAILABLE = findUnsafe();

    private UnsafeSupport() {
    }

    private static boolean findUnsafe() {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null) != null;
        } catch (Throwable e) {
            return false;
        }
    }
}
