package unnamed;

import java.util.concurrent.CompletableFuture;
import kotlin.jvm.functions.Function0;

public final class LoadSlot {
  public final long id;
  public final Function0 onChange;

  public final CompletableFuture future = new CompletableFuture();
  public final Object lock = new Object();

  public LoadResult primary;
  public LoadResult secondary;
  public boolean cancelRequested;

  public LoadSlot(long id, Function0 onChange) {
    this.id = id;
    this.onChange = onChange;
  }

  /**
   * Only the first result before cancellation is kept as secondary, and it also fills primary if
   * that is empty. The future completes outside the lock. onChange runs even when the result was
   * dropped.
   */
  public final void offerResult(LoadResult res) {
    boolean setResult = false;
    synchronized (lock) {
      if (!cancelRequested && secondary == null) {
        secondary = res;
        if (primary == null) {
          primary = res;
          setResult = true;
        }
      }
    }

    if (setResult) future.complete(res);
    onChange.invoke();
  }

  public final void offerPrimary(LoadResult res) {
    boolean setResult = false;
    synchronized (lock) {
      if (primary == null && secondary == null) {
        primary = res;
        setResult = true;
      }
    }

    if (setResult) {
      future.complete(res);
    }
  }

  public final void markCancelRequested() {
    synchronized (lock) {
      // Cancel is recorded only while primary is in flight and no secondary has arrived; after
      // that, offerResult drops results.
      if (primary instanceof InFlightLoad && secondary == null) {
        cancelRequested = true;
      }
    }
  }

  /**
   * The exported report was handed to the mail app, which reads it later: the slot is settled with
   * its outcome, so a late timeout or cancel cannot replace it.
   */
  public final void markShared() {
    LoadResult res;
    synchronized (lock) {
      res = primary;
    }
    offerResult(res);
  }

  /** The exported report could not be shared (reason says why): its file is deleted and the slot settled. */
  public final void discard(Object reason) {
    LoadResult res;
    synchronized (lock) {
      res = primary;
    }
    if (res instanceof ExportedFile) {
      ((ExportedFile) res).file.delete();
    }
    offerResult(res);
  }
}
