package unnamed

import java.time.LocalDate
import java.util.UUID

/** What MainActivity finds in its saved instance state. */
sealed interface SavedNavigationState

/** Nothing usable was saved (a first launch, or a bundle without the version 2 layout). */
object NoSavedNavigationState : SavedNavigationState

/** The navigation queue and delivery id that MainActivity.onSaveInstanceState wrote. */
data class RestoredNavigationState(
    val state: MainNavigationActionState,
    val baseDeliveryId: String?,
) : SavedNavigationState

/**
 * Reads back the keys that MainActivity.onSaveInstanceState writes: schema version 2, the next
 * token, the encoded records, the acknowledged delivery ids, the base delivery id and the selected
 * tab's ordinal. A malformed record throws, and MainActivity then falls back to
 * NoSavedNavigationState.
 */
object NavigationStateBundles {
    fun decode(
        schemaVersion: Int?,
        nextToken: Long?,
        records: ArrayList<String>?,
        acknowledgedDeliveryIds: ArrayList<String>?,
        baseDeliveryId: String?,
        selectedTab: Int?,
    ): SavedNavigationState {
        if (schemaVersion != 2 || nextToken == null || selectedTab == null) {
            return NoSavedNavigationState
        }
        val entries = records.orEmpty().map(MainNavigationActionCodec::decodeEntry)
        return RestoredNavigationState(
            MainNavigationActionState(
                nextToken,
                entries,
                acknowledgedDeliveryIds.orEmpty().toList(),
                MainTab.entries[selectedTab],
            ),
            baseDeliveryId,
        )
    }
}

/**
 * One saved navigation record per string: token, delivery id ("" for none), action name, task id,
 * action date, tab code, calendar mode key and calendar date, joined with U+001F. encodeEntry's
 * body is ActionDispatcher5 case 18 (this object's function reference).
 */
object MainNavigationActionCodec {
    fun encodeEntry(entry: PendingNavigationEntry): String =
        ActionDispatcher5(
            1,
            this,
            MainNavigationActionCodec::class.java,
            "encodeEntry",
            "encodeEntry(Lunnamed/PendingNavigationEntry;)Ljava/lang/String;",
            0,
            18,
        ).invoke(entry) as String

    fun decodeEntry(record: String): PendingNavigationEntry {
        val fields = record.split('\u001f')
        require(fields.size == 8) { "Bad navigation record: $record" }
        val taskId = UUID.fromString(fields[3])
        val date = LocalDate.parse(fields[4])
        val action: OpenDetailsContract = when (fields[2]) {
            "open_details" -> OpenDetails2(taskId, date)
            "add_quantity" -> OpenAddQuantity(taskId, date)
            else -> throw IllegalArgumentException("Bad navigation action: ${fields[2]}")
        }
        val tab = MainTab.entries.first { it.code == fields[5].toInt() }
        val mode = ViewRange.entries.first { it.key == fields[6] }
        return PendingNavigationEntry(
            fields[0].toLong(),
            action,
            fields[1].ifEmpty { null },
            MainNavigationActionContext(tab, TasksCalendar(mode, LocalDate.parse(fields[7]))),
        )
    }
}
