/*
 * Wraps LocalDate.now as a reusable zero-argument function object; the shared INSTANCE returns a
 * fresh current date, in the default time zone, on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.time.LocalDate;

public final class LocalDateNowFunction
extends FunctionReferenceImpl
implements Function0 {
public static final LocalDateNowFunction INSTANCE = new LocalDateNowFunction(0, LocalDate.class, "now", "now()Ljava/time/LocalDate;", 0);

public LocalDateNowFunction(int arity, Class owner, String name, String signature, int flags) {
super(arity, owner, name, signature, flags);
}

@Override
public final Object invoke() {
return LocalDate.now();
}
}
