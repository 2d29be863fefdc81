/*
 * Room entity holding one done/not-done status of a goal for a user, plus the bookkeeping fields
 * that the Syncable annotations mark for syncing. Serializable is the wire form. toSerializable
 * turns the UUIDs into strings and leaves out userId, clientVersion and unknownFields.
 * fromSerializable rebuilds a row and takes userId and unknownFields from the caller.
 * updateSyncingFields changes only the sync fields and leaves the goal content as it is.
 */
package com.fenlania.relax.data.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fenlania.relax.data.db.converter.UUIDConverter
import java.util.UUID

@Entity(
    tableName = "goal_status"
)
data class GoalStatus (
    val userId: String,

    @Keep
    @TypeConverters(UUIDConverter::class)
    @PrimaryKey val id: UUID = UUID.randomUUID(),

    @TypeConverters(UUIDConverter::class)
    @ColumnInfo(name = "goal_id") val goalId: UUID,

    @Keep @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis(),

    @Keep @ColumnInfo(name = "server_version") @Syncable.ServerVersion val serverVersion: Int,

    @Keep @ColumnInfo(name = "last_updated_at") @Syncable.LastUpdatedAt val lastUpdatedAt: Long? = null,

    @Keep @ColumnInfo(name = "client_version") @Syncable.ClientVersion val clientVersion: Int? = null, // client version on last update

    @Keep @Syncable.Deleted val deleted: Boolean? = false,

    @Keep @ColumnInfo(name = "is_done") val isDone: Boolean = false,

    @Keep @ColumnInfo(name = "done_date") val doneDate: Long? = null,

    @Keep @ColumnInfo(name = "done_review_emoji") val doneReviewEmoji: String? = null,

    @Keep @ColumnInfo(name = "done_review_words") val doneReviewWords: String? = null,

    @Keep val unknownFields: String? = null,

) : Syncable<GoalStatus> {
    /**
     * Wire shape with string ids; isDone is nullable here so a payload without it still maps, and
     * fromSerializable then falls back to false.
     */
    data class Serializable(
        val id: String,
        val goalId: String,
        val createdAt: Long,
        val serverVersion: Int,
        val lastUpdatedAt: Long?,
        val deleted: Boolean?,
        val isDone: Boolean?,
        val doneDate: Long?,
        val doneReviewEmoji: String?,
        val doneReviewWords: String?,
    )

    override fun takeUserId(): String = userId

    /**
     * A null argument keeps the current value, so null can never clear a field. Passing only
     * serverVersion = 5 returns a copy with serverVersion 5 and every other field unchanged.
     */
    override fun updateSyncingFields(
        lastUpdatedAt: Long?,
        clientVersion: Int?,
        serverVersion: Int?,
        deleted: Boolean?
    ): GoalStatus =
        copy(
            lastUpdatedAt = lastUpdatedAt ?: this.lastUpdatedAt,
            clientVersion = clientVersion ?: this.clientVersion,
            serverVersion = serverVersion ?: this.serverVersion,
            deleted = deleted ?: this.deleted,
        )

    // Equality only considers id, lastUpdatedAt and createdAt
    override fun equals(other: Any?): Boolean {
        // Two rows that differ only in isDone, the review text or the versions still compare
        // equal.
        return other is GoalStatus
                && id == other.id
                && lastUpdatedAt == other.lastUpdatedAt
                && createdAt == other.createdAt
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects always get equal hash
     * codes.
     */
    override fun hashCode(): Int = listOf(id, lastUpdatedAt, createdAt).hashCode()

    override fun takeId(): String = id.toString()

    companion object {
        // Read only for its isDone default; its random goalId and empty userId are never used.
        private val defaultGoalStatus =
            GoalStatus(userId = "", goalId = UUID.randomUUID(),
                serverVersion = -1)

        // The !! throws NullPointerException if UUIDConverter returns null for a UUID.
        fun toSerializable(goalStatus: GoalStatus) = with(goalStatus) {
            Serializable(
                id = UUIDConverter.toString(id)!!,
                goalId = UUIDConverter.toString(goalId)!!,
                createdAt = goalStatus.createdAt,
                serverVersion = goalStatus.serverVersion,
                lastUpdatedAt = goalStatus.lastUpdatedAt,
                deleted = goalStatus.deleted,
                isDone = goalStatus.isDone,
                doneDate = goalStatus.doneDate,
                doneReviewEmoji = goalStatus.doneReviewEmoji,
                doneReviewWords = goalStatus.doneReviewWords,
            )
        }

        // The !! calls throw if either id string converts to null; clientVersion is left at its
        // null default.
        fun fromSerializable(userId: String, serializable: Serializable, unknownFields: String?) = with(serializable) {
            GoalStatus(
                userId = userId,
                id = UUIDConverter.toUUID(id)!!,
                goalId = UUIDConverter.toUUID(goalId)!!,
                createdAt = serializable.createdAt,
                serverVersion = serializable.serverVersion,
                lastUpdatedAt = serializable.lastUpdatedAt,
                deleted = serializable.deleted,
                isDone = serializable.isDone ?: defaultGoalStatus.isDone,
                doneDate = serializable.doneDate,
                doneReviewEmoji = serializable.doneReviewEmoji,
                doneReviewWords = serializable.doneReviewWords,
                unknownFields = unknownFields,
            )
        }
    }
}
