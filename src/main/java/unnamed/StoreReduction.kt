package unnamed

/**
 * What one reduction of the completed-goals store gives (TaggedDelegate.reduceState, kind 11): the
 * next state and the effects StateViewModel.handleEvents carries out.
 */
class StoreReduction(@JvmField val state: CompletedGoalsState, @JvmField val sideEffects: List<Any?>)
