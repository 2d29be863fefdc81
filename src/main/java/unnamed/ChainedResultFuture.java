package unnamed;

import java.util.concurrent.Future;

/**
 * A future completed from another one: source is the future it waits on, cleared when that one is
 * cancelled; setResult and setFailure complete it.
 */
public abstract class ChainedResultFuture implements Future {
    public Object source;

    public abstract boolean setResult(Object value);

    public abstract boolean setFailure(Throwable failure);
}
