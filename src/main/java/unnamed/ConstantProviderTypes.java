package unnamed;

/**
 * The plain types that ConstantProvider's unbuilt kinds 2 and 3 build. Nothing in the program
 * builds a provider of these kinds; each type holds only what the provider passes.
 */
public final class ConstantProviderTypes {

    private ConstantProviderTypes() {
    }

    /** Kind 2. */
    public static final class NavigationEventHandler {
    }

    /** Kind 3: the device's language tag and time-zone id. */
    public static final class DailyNotifierConfig {
        public final String languageTag;
        public final String zoneId;

        public DailyNotifierConfig(String languageTag, String zoneId) {
            this.languageTag = languageTag;
            this.zoneId = zoneId;
        }
    }
}
