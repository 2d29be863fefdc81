/*
 * The owner check compares by reference, so only the exact instance captured at construction
 * passes. The token must also equal the guard's current expectedCount. A stale value is dropped
 * silently, and Unit is returned either way.
 */
package unnamed;

// Forwards the value only while the guard still belongs to the expected owner and token.
public final class GuardedFloatCallback implements ResultMapper {
   public final ViewTransitionManager guard;
   public final long expectedToken;
   public final EmojiRepository expectedOwner;
   public final ResultMapper delegate;

   public GuardedFloatCallback(ViewTransitionManager guard, long expectedToken, EmojiRepository expectedOwner, ResultMapper delegate) {
      this.guard = guard;
      this.expectedToken = expectedToken;
      this.expectedOwner = expectedOwner;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object value) {
      // A null progress throws NullPointerException before either check.
      Float progress = (Float) value;
      progress.getClass();
      ViewTransitionManager guard = this.guard;
      if ((EmojiRepository) guard.animators == this.expectedOwner) {
         long currentToken = ((RebootDueCountdown) guard.queue).expectedCount;
         if (this.expectedToken == currentToken) {
            this.delegate.invoke(progress);
         }
      }
      return UnitValue.INSTANCE;
   }
}
