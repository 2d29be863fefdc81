/*
 * Captures the current total UTC offset in minutes and a lowercase language-country tag from the
 * default locale when initialized. The getters call checkInitialized from the DeferredInitializer
 * base before returning either value.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

/**
 * Provides the default locale tag and the current time zone offset in minutes.
 */
public final class LocaleTimeState extends DeferredInitializer {

    public String localeTag;
    public long offsetMinutes;

    public LocaleTimeState(final AnalyticsController analyticsController) {
        super(analyticsController);
    }

    @Override
    public final boolean attemptInitialize() {
        final var timezone = Calendar.getInstance();

        int zoneOffset = timezone.get(Calendar.ZONE_OFFSET);
        int dstOffset = timezone.get(Calendar.DST_OFFSET);
        // Both offsets are in milliseconds, so their sum divided by 60000 gives minutes, e.g.
        // 3600000 + 3600000 gives 120; the division truncates toward zero.
        offsetMinutes = (dstOffset + zoneOffset) / 60000L;

        final var locale = Locale.getDefault();
        // Locale.ENGLISH keeps the lowercasing independent of the default locale's own casing
        // rules.
        final var language = locale.getLanguage()
                .toLowerCase(Locale.ENGLISH);
        final var country = locale.getCountry()
                .toLowerCase(Locale.ENGLISH);
        localeTag = language + "-" + country;

        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }

}
