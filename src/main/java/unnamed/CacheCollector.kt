package unnamed

import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The time-log editor's state collector (CreateEditTimeLogLambda kind 0): renders each editor state
 * on the screen. Kind 0 is the only one built.
 */
class CacheCollector(
    @JvmField val kind: Int,
    private val activity: CreateEditTimeLogActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        CreateEditTimeLogActivity.render(activity, value as TimeLogEditorState)
    }
}
