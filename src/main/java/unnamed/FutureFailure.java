package unnamed;

/**
 * Wraps the {@link Throwable} that caused a future to fail.
 */
public final class FutureFailure {
  static {
    new FutureFailure(
        new TaggedThrowable("Failure occurred while trying to finish a future.", 1));
  }

  public final Throwable cause;

  public FutureFailure(Throwable t) {
    // Reading w0.d makes sure w0 is initialized.
    boolean ignored = w0.d;
    // getClass throws NullPointerException on a null argument, so cause is never null.
    t.getClass();
    this.cause = t;
  }
}
