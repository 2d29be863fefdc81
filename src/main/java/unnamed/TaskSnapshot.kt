package unnamed

import com.fenlania.relax.domain.model.Task
import java.util.UUID

/**
 * The loaded task tree the task details screen holds (TaskDetailsState.snapshot): the task it was
 * loaded for, the tree's nodes, found by task id through [index], and the task's goal (its title, colour and
 * status for the sheet's goal line and menu).
 */
class TaskSnapshot(val rootTask: Task, nodes: List<DetailTaskTree>, @JvmField val goal: GoalDetail? = null) {
    val index = Index(nodes)

    /** The node of [rootTask], or null when the loaded nodes do not hold it. */
    fun rootNode(): DetailTaskTree? = index.find(rootTask.id)

    fun detailTree(): DetailTaskTree? = rootNode()

    /** The root tree, under TaskActionClickListener's name. */
    fun toDetailTaskTree(): DetailTaskTree? = rootNode()

    /** The root node under the name the Java callers use. */
    fun getEntry(): DetailTaskTree? = rootNode()

    /** The root node as the sheet's menu rows (ActionMenuClickListener) read it. */
    fun getTask(): DetailTaskTree? = rootNode()

    class Index(nodes: List<DetailTaskTree>) {
        private val byId = nodes.associateBy { it.task.id }

        fun find(taskId: UUID): DetailTaskTree? = byId[taskId]
    }

    /** The root task as ChangeDoneDateDialog reads it: its id and creation time. */
    @JvmField val root = Root(rootTask)

    class Root(private val task: Task) {
        fun id(): UUID = task.id

        fun createdAt(): Long = task.createdAt
    }
}
