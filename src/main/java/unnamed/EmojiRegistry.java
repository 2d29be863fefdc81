package unnamed;

import java.util.LinkedHashMap;

public final class EmojiRegistry {
    /**
     * Insertion order is kept; 3000 is only an initial capacity.
     */
    public static final LinkedHashMap emojiMap = new LinkedHashMap(3000);
    public static MultiHolder provider;
    public static ItemBundle[] emojis;
    public static kotlin.text.Regex lookupTable;

    public static void ensureInstalled() {
        // Only emojis is checked; provider and lookupTable are not inspected here.
        if (emojis != null) {
            return;
        }
        CoroutineErrors.logError("Please install an EmojiProvider through the EmojiManager.install() method first.");
    }
}
