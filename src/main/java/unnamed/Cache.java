package unnamed;

/**
 * Implemented by EmojiSpriteCache (the emoji sprite sheets' cache). Callers use no members.
 */
public interface Cache {
}
