/*
 * Performs the atomic field updates a ListenableFutureBase needs, through five
 * AtomicReferenceFieldUpdaters supplied by the caller. The three compare-and-set methods retry
 * until the swap succeeds or the field no longer holds the expected value. The two FutureWaiter
 * setters use lazySet instead of a fenced write.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FutureAtomicHelper extends DiffStrategy {
  public final AtomicReferenceFieldUpdater valueUpdater;

  public final AtomicReferenceFieldUpdater stateUpdater;

  public final AtomicReferenceFieldUpdater threadUpdater;

  public final AtomicReferenceFieldUpdater nextUpdater;

  public final AtomicReferenceFieldUpdater firstUpdater;

  public FutureAtomicHelper(final AtomicReferenceFieldUpdater threadUpdater, final AtomicReferenceFieldUpdater nextUpdater, final AtomicReferenceFieldUpdater firstUpdater, final AtomicReferenceFieldUpdater valueUpdater, final AtomicReferenceFieldUpdater stateUpdater) {
    super();
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.firstUpdater = firstUpdater;
    this.valueUpdater = valueUpdater;
    this.stateUpdater = stateUpdater;
  }

  @Override
  public final boolean casFirst(final ListenableFutureBase future, final FutureListener expect, final FutureListener update) {
    AtomicReferenceFieldUpdater box;
    // The loop repeats while the field still holds expect after a failed swap, so false means the
    // field had changed to another value.
    do {
      // casFirst writes through valueUpdater, casValue through stateUpdater and casNext through
      // firstUpdater; the constructor's argument order decides which field each of these targets.
      box = this.valueUpdater;
      if (box.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (box.get(future) == expect);
    return false;
  }

  @Override
  public final boolean casValue(final ListenableFutureBase future, final Object expect, final Object update) {
    AtomicReferenceFieldUpdater box;
    do {
      box = this.stateUpdater;
      if (box.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (box.get(future) == expect);
    return false;
  }

  @Override
  public final boolean casNext(final ListenableFutureBase future, final FutureWaiter expect, final FutureWaiter update) {
    AtomicReferenceFieldUpdater box;
    do {
      box = this.firstUpdater;
      if (box.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (box.get(future) == expect);
    return false;
  }

  @Override
  public final void setNext(final FutureWaiter waiter, final FutureWaiter next) {
    // lazySet keeps this write ordered after earlier writes but may delay when other threads see
    // it.
    this.nextUpdater.lazySet(waiter, next);
  }

  @Override
  public final void setThread(final FutureWaiter waiter, final Thread thread) {
    this.threadUpdater.lazySet(waiter, thread);
  }
}
