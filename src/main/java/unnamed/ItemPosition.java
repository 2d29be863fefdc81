/*
 * Lists six positions an item can take: start, middle, end, single, more and placeholder.
 */
package unnamed;

public enum ItemPosition {
    Start,
    Middle,
    End,
    Single,
    More,
    Placeholder
}
