package unnamed;

import com.vanniktech.emoji.listeners.OnEmojiClickListener;

/**
 * The listener the emoji palette (EmojiPaletteView) tells each picked emoji: the emoji library's
 * click listener, as the popup copy (EmojiPopup) is handed it.
 */
public interface EmojiClickListener extends OnEmojiClickListener {
}
