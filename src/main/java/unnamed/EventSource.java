package unnamed;

import com.vanniktech.emoji.Emoji;

/**
 * Receives the emoji picked from an emoji view.
 */
public interface EventSource {
    void recordEmoji(Emoji emoji);
}
