package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The feedback work a widget click dispatch activity schedules (RelaxUtilities.scheduleFeedbackSync):
 * runs dispatchConfigAction for the click's result through runFeedbackLambda (which also reports
 * failed feedback effects); a failure is logged under the dispatching activity's name
 * (FeedbackSink.logWidgetFailure).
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
            (scope as CoroutineScope).runFeedbackLambda(context, action, target, sink, through)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FeedbackSink.logWidgetFailure(through, e)
        }
        return Unit
    }
}
