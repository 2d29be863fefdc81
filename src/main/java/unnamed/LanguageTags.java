package unnamed;

import java.util.Locale;

/**
 * Language tag helpers.
 */
public final class LanguageTags {
    private LanguageTags() {
    }

    /** The canonical BCP 47 form of a language tag, so equal locales give equal tags. */
    public static String normalize(String tag) {
        return Locale.forLanguageTag(tag).toLanguageTag();
    }
}
