/*
 * Singleton function reference that, when invoked with a failure reason, logs a warning naming
 * that reason through AppLog and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VersionedJsonFailureLogger extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner class, name and signature describe the referenced function for
     * FunctionReferenceImpl's equality and text; the call itself runs invoke below.
     */
    public static final VersionedJsonFailureLogger INSTANCE = new VersionedJsonFailureLogger(1, ContinuationIntercepts.class, "logVersionedJsonDecodeFailure", "logVersionedJsonDecodeFailure(Lcom/fenlania/relax/data/local/preferences/VersionedJsonDecodeFailureReason;)V", 1);

    public VersionedJsonFailureLogger(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        MigrationErrorKind reason = (MigrationErrorKind) p0;
        // A null reason throws NullPointerException before anything is logged.
        reason.getClass();
        AppLog.logWarning(("VersionedJsonCodec - decode failed: reason=" + reason.name()));
        return UnitValue.INSTANCE;
    }
}
