package unnamed;

/**
 * Holds one CompletedGoalsRepository reference, set once at construction.
 */
public final class SingleValueHolder {
   public final CompletedGoalsRepository value;

   public SingleValueHolder(CompletedGoalsRepository value) {
      this.value = value;
   }
}
