package unnamed

/** Hands a view model's flow to its screen: [flow] is what the screen reads and collects. */
class FlowHandle<F>(@JvmField val flow: F)
