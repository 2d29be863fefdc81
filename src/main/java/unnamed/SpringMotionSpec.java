/*
 * Spring motion settings for the card-swipe-settle role, always of Physics type with a fixed
 * damping ratio of 1.0. Only stiffness varies, and the constructor rejects stiffness values that
 * are not finite and positive.
 */
package unnamed;

public final class SpringMotionSpec implements SessionRepositoryProvider {
   public final float stiffness;
   public final DynamicMode type;

   public SpringMotionSpec(float stiffness) {
      this.stiffness = stiffness;
      // The type is assigned before validation, but a failing check throws, so no invalid instance
      // escapes.
      this.type = DynamicMode.Physics;
      // NaN, infinities, zero and negatives fail this test and throw IllegalStateException.
      if (!(Math.abs(stiffness) <= Float.MAX_VALUE && stiffness > 0.0F)) {
         throw new IllegalStateException("Spring stiffness must be finite and positive");
      } else if (!(Math.abs(1.0F) <= Float.MAX_VALUE)) {
         throw new IllegalStateException("Spring damping ratio must be finite and positive");
      }
   }

   @Override
   public final DynamicMode getPrimaryRepository() {
      return this.type;
   }

   @Override
   public final MotionRole getSecondaryRepository() {
      // Returns a constant, so every instance reports the same role.
      return MotionRole.CardSwipeSettle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SpringMotionSpec) {
            SpringMotionSpec spec = (SpringMotionSpec)other;
            // Only stiffness can differ between instances. Constructor validation rules out NaN,
            // so this Float.compare acts as plain numeric equality.
            if (Float.compare(this.stiffness, spec.stiffness) == 0 && Float.compare(1.0F, 1.0F) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The role hash, the stiffness hash and the hash of 1.0 are folded with multiplier 31. Equal
      // stiffness gives an equal hash, matching equals.
      int result = MotionRole.CardSwipeSettle.hashCode() * 31;
      result = (Float.hashCode(this.stiffness) + result) * 31;
      return Float.hashCode(1.0F) + result;
   }

   @Override
   public final String toString() {
      return "SpringMotionSpec(role=" + MotionRole.CardSwipeSettle + ", stiffness=" + this.stiffness + ", dampingRatio=1.0)";
   }
}
