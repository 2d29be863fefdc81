package unnamed;

/** An emoji was picked in the review's emoji popup (EmojiPopupCallback). */
public final class ReviewEmojiSelected {
    public final String emoji;

    public ReviewEmojiSelected(String emoji) {
        this.emoji = emoji;
    }
}
