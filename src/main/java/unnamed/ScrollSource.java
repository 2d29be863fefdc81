package unnamed;

/**
 * Who started a transition: the program or the user.
 */
public enum ScrollSource {
    Programmatic,
    User
}
