/*
 * Kind 0 runs the owner's flow-initialization error handler and returns Unit. Any other kind casts
 * the first argument to ClosableFileReader and returns its readFile() result.
 */
package unnamed

class FlowErrorLambda(
    private val kind: Int,
    private val owner: Any?,
) {
    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        return if (kind == 0) {
            (owner as FlowInitializer).handleFlowInitializationError()
            Unit
        }
        else {
            val reader = first as ClosableFileReader
            reader.readFile()
        }
    }
}
