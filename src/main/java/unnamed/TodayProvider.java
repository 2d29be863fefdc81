package unnamed;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

/**
 * The statistics view model's clock: today's date in the default time zone.
 */
public final class TodayProvider implements Function0 {
    public static final TodayProvider INSTANCE = new TodayProvider();

    @Override
    public final Object invoke() {
        return LocalDate.now();
    }
}
