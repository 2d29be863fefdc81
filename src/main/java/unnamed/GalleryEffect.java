package unnamed;

/**
 * What a tap on a widget gallery item leads to (MultiActionFunction case 16): the add guide, the
 * subscription screen, or a loading notice.
 */
public interface GalleryEffect {
}
