/*
 * Holds mutable text content that clear() drops and describe() renders, giving an empty string
 * once cleared.
 */
package unnamed;

public final class TextHolder extends AsyncOperation {
    public TextContent content;

    @Override
    public final void clear() {
        content = null;
    }

    @Override
    public final String describe() {
        TextContent c = content;
        if (c == null) return "";
        return c.toString();
    }
}
