/*
 * Holds a goal's paused date range together with sync metadata: server and client versions, last
 * update time and a soft-delete flag. The nested Serializable is a flat form with UUIDs and dates
 * as strings. toSerializable and fromSerializable convert between the two through the companion.
 * userId, clientVersion and unknownFields are not part of that form, so fromSerializable takes
 * userId and unknownFields from its caller.
 */
package com.fenlania.relax.data.db.entity

import com.fenlania.relax.data.db.converter.LocalDateStringConverter
import com.fenlania.relax.data.db.converter.UUIDConverter
import java.time.LocalDate
import java.util.Objects
import java.util.UUID

/**
 * The id and createdAt defaults are fresh on each construction, so two instances built without
 * them are never equal.
 */
data class PausedPeriod(
    val userId: String,
    val id: UUID = UUID.randomUUID(),
    val goalId: UUID,
    val createdAt: Long = System.currentTimeMillis(),
    val serverVersion: Int,
    val lastUpdatedAt: Long? = null,
    val clientVersion: Int? = null,
    val deleted: Boolean? = false,
    val startDateString: LocalDate? = null,
    val endDateString: LocalDate? = null,
    val dataType: Int = 0,
    val unknownFields: String? = null
) : Syncable<PausedPeriod> {

    // Without an end date the period is open-ended; without a start date it includes nothing.
    fun includeDate(localDate: LocalDate): Boolean =
        startDateString?.let { start -> endDateString?.let { end -> (localDate <= end) && (localDate >= start) } ?: (localDate >= start) } == true


    /**
     * dataType is nullable so records lacking it still load.
     */
    data class Serializable(
        val id: String,
        val goalId: String,
        val createdAt: Long,
        val serverVersion: Int,
        val lastUpdatedAt: Long?,
        val deleted: Boolean?,
        val startDateString: String?,
        val endDateString: String?,
        val dataType: Int?
    )

    /**
     * A null argument keeps the current value, so no field can be cleared to null here; e.g.
     * (null, 3, null, true) changes only clientVersion and deleted.
     */
    override fun updateSyncingFields(lastUpdatedAt: Long?, clientVersion: Int?, serverVersion: Int?, deleted: Boolean?): PausedPeriod = copy(
        lastUpdatedAt = lastUpdatedAt ?: this.lastUpdatedAt,
        clientVersion = clientVersion ?: this.clientVersion,
        serverVersion = serverVersion ?: this.serverVersion,
        deleted = deleted ?: this.deleted
    )

    override fun takeId(): String = id.toString()
    override fun takeUserId(): String = userId

    /**
     * Dates, deleted flag and versions are ignored, so records differing only there compare equal.
     */
    override fun equals(other: Any?): Boolean = other is PausedPeriod && this.id == other.id
            && this.lastUpdatedAt == other.lastUpdatedAt && this.createdAt == other.createdAt

    /**
     * Uses the same three fields as equals to keep hashed collections consistent.
     */
    override fun hashCode(): Int = Objects.hash(id, lastUpdatedAt, createdAt)

    companion object {
        // Only its dataType is read, as the fallback below.
        private val defaultPausedPeriod = PausedPeriod(userId = "", goalId = UUID.randomUUID(), serverVersion = -1)

        // The !! throws if the converter yields null for either UUID.
        fun toSerializable(pausedPeriod: PausedPeriod): Serializable = Serializable(
            UUIDConverter.toString(pausedPeriod.id)!!,
            UUIDConverter.toString(pausedPeriod.goalId)!!,
            pausedPeriod.createdAt,
            pausedPeriod.serverVersion,
            pausedPeriod.lastUpdatedAt,
            pausedPeriod.deleted,
            LocalDateStringConverter.toDateString(pausedPeriod.startDateString),
            LocalDateStringConverter.toDateString(pausedPeriod.endDateString),
            pausedPeriod.dataType
        )

        // clientVersion is always null after loading, and a missing dataType becomes 0 from the
        // default instance.
        fun fromSerializable(userId: String, serializable: Serializable, unknownFields: String?): PausedPeriod = PausedPeriod(
            userId,
            UUIDConverter.toUUID(serializable.id)!!,
            UUIDConverter.toUUID(serializable.goalId)!!,
            serializable.createdAt,
            serializable.serverVersion,
            serializable.lastUpdatedAt,
            null,
            serializable.deleted,
            LocalDateStringConverter.toLocalDate(serializable.startDateString),
            LocalDateStringConverter.toLocalDate(serializable.endDateString),
            serializable.dataType ?: defaultPausedPeriod.dataType,
            unknownFields
        )
    }
}
