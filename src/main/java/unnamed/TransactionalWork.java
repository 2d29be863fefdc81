package unnamed;

/**
 * A piece of work run in one go (SwitchingAdapter 2 and its default).
 */
public interface TransactionalWork {
    Object execute2();
}
