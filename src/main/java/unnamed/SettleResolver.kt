package unnamed

import kotlin.math.abs

/**
 * Decides how a released drag settles (ViewModelLazy kind 24): past [threshold] it is dismissed,
 * short of it a moved drag goes back to rest, an unmoved one stays.
 */
class SettleResolver(private val threshold: Float) {
    val rest: SettleDecision = SettleDecision.Rest

    fun decide(target: DragTarget, velocity: Float, offset: Float): SettleDecision = when {
        abs(offset) >= threshold -> SettleDecision.Dismiss
        offset != 0f -> SettleDecision.Rest
        else -> SettleDecision.None
    }

    /** Where the drag settles: the same decision, handed to the settle callback. */
    fun target(target: DragTarget, velocity: Float, offset: Float): SettleDecision = decide(target, velocity, offset)
}
