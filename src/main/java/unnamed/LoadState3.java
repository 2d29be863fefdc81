package unnamed;

/**
 * Five distinct states; a switch over it needs all five cases.
 */
public enum LoadState3 {
    Empty,
    Loading,
    Available,
    Missing,
    Failure
}
