/*
 * Maps a scroll request and the provider's two roles to an animation decision. It reads the system
 * animator duration scale only when the request's type and roles allow animating at all.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.Build
import kotlin.math.abs

/**
 * Decides whether a transition animates, and at which duration scale.
 */
class TransitionPolicy {
    fun resolveAnimationScale(lq: ScrollRequest, nq: SessionRepositoryProvider): AnimationState {
        if (lq.type != TransitionType.InitialHydration && lq.type != TransitionType.StateRestore) {
            // A ContentResize secondary role animates only for scrolls the user started.
            if (nq.secondaryRepository != MotionRole.ContentResize || lq.source == ScrollSource.User) {
                val i = Build.VERSION.SDK_INT
                // Before API 33 only on or off is known, so the scale is either 1 or 0.
                val af = if (i >= 33) {
                    ValueAnimator.getDurationScale()
                } else {
                    if (ValueAnimator.areAnimatorsEnabled()) 1.0f else 0.0f
                }

                // A NaN or infinite scale fails this check and throws IllegalArgumentException.
                require(abs(af) <= Float.MAX_VALUE && af >= 0.0f) { "Motion scale must be finite and non-negative" }
                if (af != 0.0f) {
                    // Only AppOwned keeps the system scale: with a scale of 0.5 it gives
                    // AnimatedToggle(0.5), and any other role gives 1.0.
                    val f3: Float = if (nq.primaryRepository != DynamicMode.AppOwned) 1.0f else af
                    return AnimatedToggle(f3)
                }

                return NoAnimation.INSTANCE
            }
            return NoAnimation.INSTANCE
        }
        return NoAnimation.INSTANCE
    }
}
