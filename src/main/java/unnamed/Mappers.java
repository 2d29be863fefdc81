package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * TimerNotificationScheduler's small lambdas: kind 17 is the default event sink, which drops the
 * event; kind 18 writes a byte as two lower-case hex digits.
 */
public final class Mappers implements Function1 {
    public final int kind;

    public Mappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 18) {
            return String.format(Locale.ROOT, "%02x", ((Byte) value).byteValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
