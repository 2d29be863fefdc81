package unnamed;

/**
 * The app language choice stored under "app_language" in the "settings" preferences, in the
 * order of the language dialog's buttons: follow the system, English, Chinese. code is the stored
 * value, sortKey the older stored values that still map to this choice, and languageTags what
 * AppCompat is given (null follows the device locale).
 */
public enum LanguageOption {
    FOLLOW_SYSTEM("system", null),
    ENGLISH("English", "en"),
    CHINESE("Chinese", "zh");

    public static final LanguageOption[] ALL = values();

    public final String code;
    public final String[] sortKey = new String[0];
    public final String languageTags;

    LanguageOption(String code, String languageTags) {
        this.code = code;
        this.languageTags = languageTags;
    }
}
