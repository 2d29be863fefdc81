package unnamed;

/**
 * Holds the views of a screen's layout in the order the screen builds it: MainActivity (root,
 * bottom navigation, pager), OnboardingActivity, DoneGoalsCard (root, count text, chart, text).
 */
public final class EmojiRepository {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public EmojiRepository(Object first, Object second, Object third, int kind) {
        this(first, second, third, null, kind);
    }

    public EmojiRepository(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}
