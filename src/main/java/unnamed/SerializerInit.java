package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Value factories, one kind each, that their owners call lazily. Kind 3 is MainRouteArgs' analytics
 * parameter serializer, kinds 7 to 12 are the onboarding
 * pages in OnboardingActivity.STEP_NAMES order, 21 to 24 the statistics tab's period pages (day, week,
 * month, year, in period index order).
 */
public final class SerializerInit implements Function0 {
    public final int kind;

    public SerializerInit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // MainRouteArgs.analyticsParams: analytics parameter names to their values.
                return kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 5:
                // NoRouteArgs.serializer(): the argument-less routes' object serializer.
                return new kotlinx.serialization.internal.ObjectSerializer("com.fenlania.relax.core.navigation.NoRouteArgs", NoRouteArgs.INSTANCE);
            case 7:
                return new OnboardingStep1Fragment();
            case 8:
                return new OnboardingStep2Fragment();
            case 9:
                return new OnboardingStep3Fragment();
            case 10:
                return new OnboardingStep4Fragment();
            case 11:
                return new OnboardingStep5Fragment();
            case 12:
                return new OnboardingStep6Fragment();
            case 17:
                // RouteEnvelope2.childSerializers' source slot.
                return new kotlinx.serialization.internal.EnumSerializer("com.fenlania.relax.core.navigation.RouteSource", RouteSource.values());
            case 21:
                return new DailyStatisticsFragment();
            case 22:
                return new WeeklyStatisticsFragment();
            case 23:
                return new StatisticsMonthlyFragment();
            case 24:
                return new YearlyStatisticsFragment();
            default:
                throw new IllegalStateException("No value factory for kind " + this.kind);
        }
    }
}
