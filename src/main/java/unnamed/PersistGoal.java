/*
 * Effect value bundling a correlation id, a generation number and a draft goal plan; equals,
 * hashCode and toString cover all three fields, and instances differing only in generation are
 * unequal.
 */
package unnamed;

public final class PersistGoal implements Effect {
  public final String correlationId;

  public final long generation;

  public final DraftGoal plan;

  public PersistGoal(String correlationId, long generation, DraftGoal draftGoal) {
    this.correlationId = correlationId;
    this.generation = generation;
    this.plan = draftGoal;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof PersistGoal) {
        PersistGoal that = (PersistGoal) obj;
        // correlationId is dereferenced directly here and in hashCode, so it must be non-null.
        if (!correlationId.equals(that.correlationId)
                || generation != that.generation
                || !ObjectEquality.equalsNullSafe(plan, that.plan)) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = correlationId.hashCode();
    // generation is a long, so it is folded in through HashCombiner.mixLong rather than added as
    // an int.
    result = HashCombiner.mixLong(generation, result * 31, 31);
    return result + plan.hashCode();
  }

  @Override
  public final String toString() {
    return "PersistGoal(correlationId=" + correlationId + ", generation=" + generation + ", plan=" + plan + ")";
  }
}
