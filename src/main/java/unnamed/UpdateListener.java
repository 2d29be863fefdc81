package unnamed;

/**
 * A listener kept in an update set; the set only adds and removes it.
 */
public interface UpdateListener {
}
