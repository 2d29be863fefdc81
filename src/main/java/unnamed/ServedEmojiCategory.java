package unnamed;

import com.vanniktech.emoji.EmojiCategory;
import java.util.List;
import java.util.Map;

/**
 * An emoji category over one of the served emoji set's categories (its emojis and its names by
 * language code).
 */
public abstract class ServedEmojiCategory implements ItemBundle {
    public final EmojiCategory category;

    protected ServedEmojiCategory(EmojiCategory category) {
        this.category = category;
    }

    @Override // unnamed.ItemBundle
    public final List getItems() {
        return this.category.getEmojis();
    }

    @Override // unnamed.ItemBundle
    public final Map getMetadata() {
        return this.category.getCategoryNames();
    }
}
