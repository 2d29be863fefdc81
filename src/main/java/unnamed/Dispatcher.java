/*
 * Base for coroutine dispatchers that sit in a coroutine context as a single element. get and
 * minusKey accept either the plain key TaskActions.kindThree or a LimitingScheduler key tied to
 * this element's key; for the latter, the key's scheduler function, called with this element, has
 * the final say. Subclasses supply dispatchImpl, and dispatchTo forwards to it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class Dispatcher extends AbstractContextElement implements CoroutineContext.Element {
    /**
     * Shared key object pairing kindThree with a scheduler function; get and minusKey compare its
     * fields against this element's key.
     */
    public static final LimitingScheduler Key = new LimitingScheduler(TaskActions.kindThree, new MultiCaseFunction2(12));

    public Dispatcher() {
        super(TaskActions.kindThree);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key coroutineKey) {
        // Throws NullPointerException at once for a null key.
        coroutineKey.getClass();
        if (!(coroutineKey instanceof LimitingScheduler)) {
            if (TaskActions.kindThree == coroutineKey) {
                return this;
            }
            return null;
        }
        LimitingScheduler limitingScheduler = (LimitingScheduler) coroutineKey;
        // A LimitingScheduler key matches when it is this element's key or its limitingScheduler
        // field is; otherwise nothing is found.
        if (this.key != limitingScheduler && limitingScheduler.limitingScheduler != this.key) {
            return null;
        }
        CoroutineContext.Element coroutineElement = (CoroutineContext.Element) limitingScheduler.scheduler.invoke(this);
        return coroutineElement instanceof CoroutineContext.Element ? coroutineElement : null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key coroutineKey) {
        coroutineKey.getClass();
        CoroutineContext coroutineContext = this;
        if (coroutineKey instanceof LimitingScheduler) {
            LimitingScheduler limitingScheduler = (LimitingScheduler) coroutineKey;
            // Removal empties the context only on a match whose scheduler call returns non-null;
            // otherwise this element stays.
            if ((this.key == limitingScheduler || limitingScheduler.limitingScheduler == this.key) && ((CoroutineContext.Element) limitingScheduler.scheduler.invoke(this)) != null) {
                coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }
        } else if (TaskActions.kindThree == coroutineKey) {
            coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        return coroutineContext;
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        // Every dispatcher except UnconfinedDispatcher asks to be dispatched.
        return !(this instanceof UnconfinedDispatcher);
    }

    public Dispatcher limitedParallelism(int i) {
        AndroidUtils.requirePositiveParallelism(i);
        return new LimitedDispatcher(this, i);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + NullCheckHelper.identityHex(this);
    }

    public abstract void dispatchImpl(CoroutineContext context, Runnable runnable);

    public void dispatchTo(CoroutineContext context, Runnable runnable) {
        dispatchImpl(context, runnable);
    }
}
