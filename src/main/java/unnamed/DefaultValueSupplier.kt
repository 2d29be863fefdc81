package unnamed

import kotlinx.coroutines.Dispatchers

/** The dispatcher SessionSyncRepository keeps by default: the IO dispatcher. */
object DefaultValueSupplier : ValueSupplier {
    override fun get(): Any = Dispatchers.IO
}
