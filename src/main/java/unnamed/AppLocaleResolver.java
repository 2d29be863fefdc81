package unnamed;

import android.content.Context;

/**
 * The app's own language as the settings store it (AppUtils4.getAppLanguage): languageTag is null
 * when the app follows the device's language. The daily summary's catalog is picked by it
 * (FunctionReferenceAdapter 18).
 */
public final class AppLocaleResolver {
    public final String languageTag;

    private AppLocaleResolver(String languageTag) {
        this.languageTag = languageTag;
    }

    public static AppLocaleResolver resolve(Context context) {
        LanguageOption option = AppUtils4.getAppLanguage(context);
        return new AppLocaleResolver(option != null ? option.languageTags : null);
    }
}
