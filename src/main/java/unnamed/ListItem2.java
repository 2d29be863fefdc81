package unnamed;

/**
 * Implemented by MoreItem and Task2.
 */
public interface ListItem2 {
}
