/*
 * Models a user's note on a task that syncs with a server. The companion converts between this
 * entity and a flat Serializable form with string ids. The unknownFields value is taken in
 * separately and is not written back out. Equality and hashing use only id, lastUpdatedAt and
 * createdAt, so copies that differ in text or versions compare equal. Sync updates produce copies
 * rather than changing this object.
 */
package com.fenlania.relax.data.db.entity

import com.fenlania.relax.data.db.converter.UUIDConverter
import java.util.Objects
import java.util.UUID

data class TaskNote(
	val userId: String,

	val id: UUID = UUID.randomUUID(),

	val taskId: UUID,

	val createdAt: Long = System.currentTimeMillis(),

	val serverVersion: Int,

	val lastUpdatedAt: Long? = null,

	val clientVersion: Int? = null,

	val deleted: Boolean? = false,

	val noteText: String? = null,

	val unknownFields: String? = null,
): Syncable<TaskNote> {
	companion object {
		/**
		 * If UUIDConverter returns null for either id string, the !! throws. clientVersion is left
		 * null.
		 */
		fun fromSerializable(userId: String, serializable: Serializable, unknownFields: String?) =
			TaskNote(
				userId = userId,
				id = UUIDConverter.toUUID(serializable.id)!!,
				taskId = UUIDConverter.toUUID(serializable.taskId)!!,
				createdAt = serializable.createdAt,
				serverVersion = serializable.serverVersion,
				lastUpdatedAt = serializable.lastUpdatedAt,
				deleted = serializable.deleted,
				noteText = serializable.noteText,
				unknownFields = unknownFields
			)

		/**
		 * userId, clientVersion and unknownFields are not carried over.
		 */
		fun toSerializable(taskNote: TaskNote) =
			Serializable(
				id = UUIDConverter.toString(taskNote.id)!!,
				taskId = UUIDConverter.toString(taskNote.taskId)!!,
				createdAt = taskNote.createdAt,
				serverVersion = taskNote.serverVersion,
				lastUpdatedAt = taskNote.lastUpdatedAt,
				deleted = taskNote.deleted,
				noteText = taskNote.noteText,
			)
	}

	data class Serializable(
		val id: String,
		val taskId: String,
		val createdAt: Long,
		val serverVersion: Int,
		val lastUpdatedAt: Long?,
		val deleted: Boolean?,
		val noteText: String?,
	)

	override fun equals(other: Any?): Boolean =
		when {
			other !is TaskNote -> false
			this.id == other.id
				&& this.lastUpdatedAt == other.lastUpdatedAt
				&& this.createdAt == other.createdAt
				-> true
			else -> false
		}

	override fun hashCode(): Int = Objects.hash(id, lastUpdatedAt, createdAt)

	/**
	 * A null argument keeps the current value, so no field can be cleared here. For example,
	 * (null, 3, null, true) sets clientVersion to 3 and deleted to true and keeps the rest.
	 */
	override fun updateSyncingFields(
		lastUpdatedAt: Long?,
		clientVersion: Int?,
		serverVersion: Int?,
		deleted: Boolean?
	): TaskNote =
		copy(
			serverVersion = serverVersion ?: this.serverVersion,
			lastUpdatedAt = lastUpdatedAt ?: this.lastUpdatedAt,
			clientVersion = clientVersion ?: this.clientVersion,
			deleted = deleted ?: this.deleted
		)

	override fun takeUserId(): String = userId

	override fun takeId(): String = id.toString()
}
