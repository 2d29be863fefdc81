package unnamed

/** What a task action shows before it runs, and whether it may run without the user's confirmation. */
data class PreviewDecision(val preview: TaskActionPreview, val policy: ConfirmationPolicy)

sealed interface TaskActionPreview

object NoPreview : TaskActionPreview

/** The task's title and how many tasks the deletion removes. */
data class DeletionPreview(val title: String, val count: Int) : TaskActionPreview

/** The task's title and how many items the action affects; confirmed is set for the kind that asks first. */
data class ItemsPreview(val title: String, val count: Int, val confirmed: Boolean) : TaskActionPreview

enum class ConfirmationPolicy {
    RequireConfirmation,
    AllowWithoutConfirmation
}
