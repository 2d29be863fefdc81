package unnamed;

/**
 * A text given as its string resource id, read with Context.getString(resId).
 */
public final class TextResource {
    public final int resId;

    public TextResource(int resId) {
        this.resId = resId;
    }
}
