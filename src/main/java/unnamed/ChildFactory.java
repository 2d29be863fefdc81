package unnamed;

public interface ChildFactory extends Flow2 {
    /**
     * Builds a derived Flow2 from a coroutine context, an int and child options.
     */
    Flow2 create(h90 coroutineContext, int i, ChildOptions childOptions);
}
