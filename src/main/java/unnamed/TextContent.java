package unnamed;

import java.util.UUID;

/** A text item of a ContentItem list: its id, its text data and its details. */
public final class TextContent implements ContentItem {
    public final UUID id;
    public final Object data;
    public final Object details;

    public TextContent(UUID id, Object data, Object details) {
        this.id = id;
        this.data = data;
        this.details = details;
    }
}
