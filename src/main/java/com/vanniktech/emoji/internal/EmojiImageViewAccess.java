package com.vanniktech.emoji.internal;

import com.vanniktech.emoji.Emoji;

import java.lang.reflect.Field;

/**
 * Accessor for the EmojiImageView member (private, no public route) read by the app's copied code:
 * the emoji the view shows.
 */
public final class EmojiImageViewAccess {

    private EmojiImageViewAccess() {
    }

    public static Emoji currentEmoji(EmojiImageView view) {
        try {
            Field field = EmojiImageView.class.getDeclaredField("currentEmoji");
            field.setAccessible(true);
            return (Emoji) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
