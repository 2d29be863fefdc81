package unnamed

import kotlin.coroutines.CoroutineContext

/** The dispatcher a batch is mapped on (TimerEffectsLambda.runBatchLambda). */
class MapperContext<D : CoroutineContext, F>(@JvmField val dispatcher: D)
