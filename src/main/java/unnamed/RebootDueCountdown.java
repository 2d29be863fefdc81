package unnamed;

import unnamed.RebootDueCountdownTypes.ClockSource;

/**
 * Due-count source that never reads elapsed time; calling that method always throws.
 */
public final class RebootDueCountdown implements ClockSource {
  public long expectedCount;

  @Override
  public long getDueCount() {
    return expectedCount;
  }

  @Override
  public long getElapsedRealtime() {
    throw new IllegalStateException("Reboot due-countdown completion must not read elapsed realtime");
  }

  /**
   * Advances the expected count only when the observed count matches it. For example, expected 5
   * and observed 5 gives true and moves expected to 6, while observed 4 gives false and changes
   * nothing.
   */
  public boolean completeIfMatches(long observedDueCount) {
    if (observedDueCount != expectedCount) {
      return false;
    }
    expectedCount++;
    return true;
  }

  /** Whether token is still the expected count, i.e. no newer request has moved the count on. */
  public boolean isLatest(long token) {
    return token == expectedCount;
  }
}
