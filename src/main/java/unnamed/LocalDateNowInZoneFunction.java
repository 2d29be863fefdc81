/*
 * Function reference to LocalDate.now(ZoneId) that is exposed as a one-argument ResultMapper.
 * invoke casts its argument to ZoneId and returns the current date in that zone.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;

public final class LocalDateNowInZoneFunction extends NoReceiverFunctionReference implements ResultMapper {
    public static final LocalDateNowInZoneFunction INSTANCE = new LocalDateNowInZoneFunction(1, LocalDate.class, "now", "now(Ljava/time/ZoneId;)Ljava/time/LocalDate;", 0);

    public LocalDateNowInZoneFunction(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override // unnamed.ResultMapper
    public final Object invoke(Object obj) {
        return LocalDate.now((ZoneId) obj);
    }
}
