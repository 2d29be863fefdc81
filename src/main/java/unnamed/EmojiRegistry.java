package unnamed;

import java.util.LinkedHashMap;

public final class EmojiRegistry {
    /**
     * Insertion order is kept; 3000 is only an initial capacity.
     */
    public static final LinkedHashMap emojiMap = new LinkedHashMap(3000);
    public static com.vanniktech.emoji.EmojiProvider provider;
    public static com.vanniktech.emoji.EmojiCategory[] categories;
    public static kotlin.text.Regex emojiRegex;

    public static void ensureInstalled() {
        // Only categories is checked; provider and emojiRegex are not inspected here.
        if (categories != null) {
            return;
        }
        CoroutineErrors.logError("Please install an EmojiProvider through the EmojiManager.install() method first.");
    }

    /** The installed provider; logs an error first when none has been installed. */
    public static com.vanniktech.emoji.EmojiProvider emojiProvider() {
        ensureInstalled();
        return provider;
    }
}
