package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

/**
 * The feedback work a widget click dispatch activity schedules (RelaxUtilities.scheduleFeedbackSync):
 * runs dispatchConfigAction for the click's result; a failure is logged under the dispatching
 * activity's name (FeedbackSink.logWidgetFailure).
 */
class FeedbackSyncTask(
    private val context: Context,
    private val action: ResultStatus,
    private val target: WidgetActionFeedbackTarget?,
    private val sink: FeedbackSink,
    private val through: String,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        try {
            dispatchConfigAction(context, action, target, sink)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FeedbackSink.logWidgetFailure(through, e)
        }
        return Unit
    }
}
