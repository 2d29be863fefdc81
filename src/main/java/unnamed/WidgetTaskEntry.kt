package unnamed

import java.util.UUID

/** The task row a widget task action names (WidgetActionHandler.fifth): the task and its goal. */
class WidgetTaskEntry(@JvmField val task: Ref) {
    class Ref(private val id: UUID, private val goalId: UUID) {
        fun id(): UUID = id

        /** The task's goal (the action reads it as the task's project). */
        fun projectId(): UUID = goalId
    }
}
