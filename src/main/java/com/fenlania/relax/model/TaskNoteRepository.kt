/*
 * Stores task notes through the DAO and converts them to and from JSON for sync. Outgoing notes
 * are serialized from TaskNote.Serializable, and any stored unknown fields are merged back in.
 * Incoming JSON keys that are not fields of that class are saved as unknown fields, so they
 * survive a round trip. Notes can also be moved from one user to another.
 */
package com.fenlania.relax.model

import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenlania.relax.data.db.dao.TaskNoteDao
import com.fenlania.relax.data.db.entity.TaskNote
import com.fenlania.relax.data.network.EntityResource
import com.fenlania.relax.utils.CrashlyticsUtils

class TaskNoteRepository(
    private val repositoryManager: RepositoryManager,
    private val taskNoteDao: TaskNoteDao
) : Syncable, UserTransferable {

    override val entityResourceType: String = ENTITY_RESOURCE_TYPE

    private val gson = Gson()
    private val jsonParser = JsonParser()
    /**
     * Built by reflection from the declared field names. An incoming key outside this set, such as
     * "extra", is kept as an unknown field.
     */
    private val knownTaskNoteFields: Set<String> = TaskNote.Serializable::class.java.declaredFields
        .map { it.name }
        .toSet()

    suspend fun insert(taskNote: TaskNote): TaskNote {
        return taskNoteDao.insert(taskNote)
    }

    suspend fun update(taskNote: TaskNote): TaskNote {
        return taskNoteDao.update(taskNote)
    }

    /**
     * The note is serialized and then reparsed into a JsonObject so that raw unknown entries can
     * be added. JsonObject.add replaces any existing key of the same name.
     */
    override suspend fun getLocalModified(userId: String): List<EntityResource> =
        taskNoteDao.getLocalModified(userId).map { taskNote ->
            val jsonObject = jsonParser.parse(gson.toJson(TaskNote.toSerializable(taskNote))).asJsonObject
            // Merge back fields this client version does not know about
            taskNote.unknownFields?.let { unknown ->
                jsonParser.parse(unknown).asJsonObject.entrySet().forEach { (key, value) ->
                    jsonObject.add(key, value)
                }
            }
            EntityResource(
                taskNote.id.toString(),
                entityResourceType,
                taskNote.serverVersion,
                jsonObject.toString()
            )
        }

    override suspend fun applyRemoteEntityFromJSONString(userId: String, contentString: String, serverVersion: Int) {
        XLog.d("TaskNoteRepository - applyRemoteEntityFromJSONString, serverVersion: $serverVersion, contentString: $contentString")
        // Gson ignores keys that the class does not declare, so they are collected separately
        // below. The map is stored only when it is non-empty; otherwise the note gets null unknown
        // fields.
        val serializable = gson.fromJson(contentString, TaskNote.Serializable::class.java)
        // Fields not declared in TaskNote.Serializable are kept as unknown fields
        val taskNote = TaskNote.fromSerializable(
            userId,
            serializable.copy(serverVersion = serverVersion),
            jsonParser.parse(contentString).asJsonObject.entrySet()
                .filter { (key, _) -> key !in knownTaskNoteFields }
                .associate { (key, value) -> key to value }
                .takeIf { it.isNotEmpty() }
                ?.let { gson.toJson(it) }
        )

        // A note whose parent task is missing locally is logged and skipped without being written.
        if (!repositoryManager.taskRepository.existsById(taskNote.taskId)) {
            CrashlyticsUtils.logException(
                IllegalStateException(
                    "Task with id ${taskNote.taskId} does not exist, cannot apply TaskNote with id ${taskNote.id}"
                )
            )
            return
        }

        taskNoteDao.applyRemoteModified(taskNote)
    }

    override suspend fun markAsSynchronizedBeforeVersion(userId: String, clientVersion: Int, serverVersion: Int) {
        taskNoteDao.markAsSynchronizedBeforeVersion(userId, clientVersion, serverVersion)
    }

    override suspend fun transferToUser(fromUserId: String, targetUserId: String) {
        // This also moves soft-deleted notes, updating each note one at a time.
        taskNoteDao.getByUserIdIncludingDeleted(fromUserId).forEach { taskNote ->
            taskNoteDao.update(taskNote.copy(userId = targetUserId))
        }
    }

    override suspend fun needTransfer(fromUserId: String): Boolean {
        return taskNoteDao.getByUserIdIncludingDeleted(fromUserId).isNotEmpty()
    }

    companion object {
        const val ENTITY_RESOURCE_TYPE = "TaskNote"
    }
}
