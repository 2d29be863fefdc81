// Stand-in for emoji-ios's IosEmojiProvider (com.vanniktech.emoji.ios), which no registry here serves at a fitting version.
// It hands on to the served GoogleEmojiProvider (com.vanniktech:emoji-google-android), wrapping its emojis as IosEmoji.
package com.vanniktech.emoji.ios;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.EmojiAndroidProvider;
import com.vanniktech.emoji.EmojiCategory;
import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.google.GoogleEmoji;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Icons and drawables come from the Google provider with the wrapped Google emoji, so emojis show
 * Google images rather than the iOS set the library draws.
 */
public final class IosEmojiProvider implements EmojiProvider, EmojiAndroidProvider {
    private final GoogleEmojiProvider googleProvider = new GoogleEmojiProvider();
    private EmojiCategory[] categories;

    @Override
    public EmojiCategory[] getCategories() {
        if (categories == null) {
            EmojiCategory[] googleCategories = googleProvider.getCategories();
            categories = new EmojiCategory[googleCategories.length];
            for (int i = 0; i < googleCategories.length; i++) {
                categories[i] = new IosCategory(googleCategories[i]);
            }
        }
        return categories;
    }

    @Override
    public int getIcon(EmojiCategory category) {
        return googleProvider.getIcon(category instanceof IosCategory ? ((IosCategory) category).googleCategory : category);
    }

    @Override
    public Drawable getDrawable(Emoji emoji, Context context) {
        return googleProvider.getDrawable(emoji instanceof IosEmoji ? ((IosEmoji) emoji).googleEmoji : emoji, context);
    }

    @Override
    public void release() {
        googleProvider.release();
    }

    /** A category of the served provider whose emojis are handed out as IosEmoji. */
    static final class IosCategory implements EmojiCategory {
        final EmojiCategory googleCategory;
        private final List<Emoji> emojis = new ArrayList<>();

        IosCategory(EmojiCategory googleCategory) {
            this.googleCategory = googleCategory;
            for (Emoji emoji : googleCategory.getEmojis()) {
                emojis.add(new IosEmoji((GoogleEmoji) emoji));
            }
        }

        @Override
        public List<Emoji> getEmojis() {
            return emojis;
        }

        @Override
        public Map<String, String> getCategoryNames() {
            return googleCategory.getCategoryNames();
        }
    }
}
