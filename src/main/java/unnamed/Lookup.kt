package unnamed

import java.util.UUID

/**
 * One of the widget action executor's lookups by id (WidgetActionHandler.fifth: the task row as a
 * WidgetTaskEntry, sixth: its goal as a ProjectSnapshot); null when nothing has that id.
 */
fun interface Lookup {
    suspend operator fun invoke(id: UUID): Any?
}
