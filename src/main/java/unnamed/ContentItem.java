package unnamed;

/** A list item compared by ItemComparator kind 6: a TextContent or an ImageContent. */
public interface ContentItem {
}
