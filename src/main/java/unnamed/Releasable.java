package unnamed;

/**
 * Something holding a payload that can be released and reset; ResultUnwrapper implements it.
 */
public interface Releasable {
    void release();

    void reset();
}
