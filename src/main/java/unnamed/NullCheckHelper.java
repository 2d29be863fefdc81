package unnamed;

import kotlin.ExceptionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Helpers the code calls: a coroutine scope over a context, a non-null check, suppressed
 * exceptions and an object's identity in hex.
 */
public class NullCheckHelper {
    /** The shared instance the widget config saver is built with (MultiActionFunction 15). */
    public static final NullCheckHelper DEFAULT = new NullCheckHelper();

    public NullCheckHelper() {
    }

    /**
     * The constructor the serial kinds built on this type call (SeverityLevel through ReleaseHelper,
     * FixedSizeSpec, OpenGuide); their argument picks nothing here.
     */
    public NullCheckHelper(int kind) {
    }

    public static CoroutineScope asCoroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Runs the block in a child scope of the caller's coroutine (kotlinx coroutineScope). */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }

    public static void addSuppressedCompat(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }

    public static String identityHex(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
