package unnamed;

/** A text item of a ContentItem list: its id, its text data and its details. */
public final class TextContent implements ContentItem {
    public final Object id;
    public final Object data;
    public final Object details;

    public TextContent(Object id, Object data, Object details) {
        this.id = id;
        this.data = data;
        this.details = details;
    }
}
