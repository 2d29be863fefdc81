/*
 * Converts stored entities of one class to and from sync records with JSON content, and applies
 * incoming sync operations through lambdas supplied by the caller. Incoming JSON goes through
 * buildEntity, which validates it, derives a timestamp from the parsed object and version, and
 * passes the JSON with declared fields removed to buildEntityFromDto. Outgoing entities go through
 * toRecord, which serializes the modified-time value and merges back stored unknown fields.
 * Lookup, storage and parent checks all live in the constructor lambdas, so the only state held
 * here is userId and the declared field-name set.
 */
package unnamed

import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * T is bounded by RouteArgsCodec, whose name, key, count, priority and getValue members the
 * methods below rely on for identity, ownership and versions.
 */
class SyncEntityRepository<T : RouteArgsCodec>(
    val userId: String,
    val entityClass: Class<*>,
    val keyFieldNames: Set<String>,
    val getEntityLookup: suspend (String) -> Iterable<T>,
    val getEntityCollection: suspend (SyncUploadConfirmation) -> Boolean,
    val checkOwnerMatch: suspend (T, Boolean) -> Any?,
    val createEntityAction: suspend (T) -> Unit,
    val getEntityList: suspend (String) -> List<T>,
    val getEntityById: suspend (String) -> T?,
    val getEntityRefs: suspend (T) -> Any?,
    val getEntityVersion: (T) -> Int,
    val getEntityChanges: (T, Int) -> T,
    val getEntityModifiedTime: (T) -> Any,
    val getEntityTimestamp: (Any, Int) -> Any,
    val buildEntityFromDto: (String, Any, String?) -> T,
    val entityDispatcher: suspend (String, Int, String, Int) -> List<T>?,
    val getEntityCount: suspend (String) -> Int,
    val getEntityStatus: suspend (T) -> Boolean,
) {

    /**
     * Built by reflection from fields declared directly on entityClass, including private ones but
     * not inherited ones. It is used in both directions: these keys are stripped from incoming
     * JSON, and filtered out of unknown fields on output.
     */
    val fieldNameSet = entityClass.declaredFields.map { it.name }.toSet()

    /**
     * startIndex is the incoming version and is passed with the parsed object to
     * getEntityTimestamp; the result becomes the entity's main content.
     */
    fun buildEntity(entityId: String, startIndex: Int, jsonData: String): T {
        try {
            val parsed = JsonHelper.parseRequired(userId, jsonData, entityClass, keyFieldNames)
            val timestamp = getEntityTimestamp(parsed, startIndex)
            val cleanedJson = JsonHelper.removeKeys(jsonData, fieldNameSet)
            return buildEntityFromDto(entityId, timestamp, cleanedJson)
        } catch (e: SyncParseException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw SyncParseException(
                userId,
                EntityParseError.INVALID_ENTITY_DATA,
                cause = e,
            )
        }
    }

    fun getRelatedEntityRefs(kind: String, record: SyncEntityResource): List<SyncResourceKey> {
        val json = record.content
        val parsed = buildEntity(kind, record.version, json)
        // UUID.fromString throws on a malformed string, which runCatching turns into null. A valid
        // one is rewritten in lowercase canonical form, so the comparison below is against that
        // normalized text.
        val uuidMatch = runCatching {
            UUID.fromString(record.uuid).toString()
        }.getOrNull()
        // A record whose uuid is malformed or names a different entity than its content is
        // rejected with INVALID_ENTITY_DATA.
        if (uuidMatch != parsed.name) {
            throw SyncParseException(userId, EntityParseError.INVALID_ENTITY_DATA)
        }
        // Returns the parent keys this entity depends on. Goal-linked types point to a Goal,
        // task-linked types go through RelaxUtils.taskNotFound, and a TaskEntity yields one or two
        // keys depending on whether parentTaskId is set. GoalEntity and unlisted types have none.
        return when (parsed) {
            is GoalEntity -> emptyList()
            is GoalStatusEntity -> listOf(SyncResourceKey("Goal", parsed.goalId.toString()))
            is TaskActionLogEntity -> listOf(RelaxUtils.taskNotFound(parsed.taskId))
            is TaskEntity -> listOfNotNull(
                SyncResourceKey("Goal", parsed.goalId.toString()),
                parsed.parentTaskId?.let(RelaxUtils::taskNotFound),
            )
            is PausedPeriodEntity -> listOf(SyncResourceKey("Goal", parsed.goalId.toString()))
            is TaskNoteEntity -> listOf(RelaxUtils.taskNotFound(parsed.taskId))
            is TaskQuantityLogEntry -> listOf(SyncResourceKey("TaskActionLog", parsed.taskActionLogId.toString()))
            is TaskTimeLogEntity -> listOf(RelaxUtils.taskNotFound(parsed.taskId))
            is TaskLoopInfoEntity -> listOf(RelaxUtils.taskNotFound(parsed.taskId))
            is TaskQuantityInfo2 -> listOf(RelaxUtils.taskNotFound(parsed.taskId))
            is TaskStatusEntity -> listOf(RelaxUtils.taskNotFound(parsed.taskId))
            else -> emptyList()
        }
    }

    fun toRecord(entity: T): SyncEntityResource {
        val entityUuid = entity.name
        val dataVersion = getEntityVersion(entity)
        val entityVersion = entity.count
        val parentKey = entity.key
        val timestamp = getEntityModifiedTime(entity)
        // Any type not listed makes toRecord throw IllegalStateException, so every entity kind
        // synced here must appear in this when.
        val entityUnknownFields = when (entity) {
            is GoalEntity -> entity.unknownFields
            is GoalStatusEntity -> entity.unknownFields
            is TaskEntity -> entity.unknownFields
            is TaskActionLogEntity -> entity.unknownFields
            is PausedPeriodEntity -> entity.unknownFields
            is TaskNoteEntity -> entity.unknownFields
            is TaskQuantityLogEntry -> entity.unknownFields
            is TaskTimeLogEntity -> entity.unknownFields
            is TaskLoopInfoEntity -> entity.unknownFields
            is TaskQuantityInfo2 -> entity.unknownFields
            is TaskStatusEntity -> entity.unknownFields
            else -> error("unknownFields not implemented for sync entity ${entity::class.java.name}")
        }
        // The modified-time value is the record body. It must serialize to a JSON object, because
        // asJsonObject throws IllegalStateException on any other JSON element.
        val jsonContent = JsonHelper.gson.toJson(timestamp)
        val contentObject = JsonParser.parseString(jsonContent).asJsonObject
        // Carry over stored fields that the parsed class does not declare
        entityUnknownFields?.let { unknownFieldsJson ->
            JsonParser.parseString(unknownFieldsJson)
                .asJsonObject
                .entrySet()
                .filter { (key, _) -> key !in fieldNameSet }
                .forEach { (key, value) -> contentObject.add(key, value) }
        }
        val finalContentJson = contentObject.toString()
        // Arguments are positional: data version, entity count, uuid, this repository's userId,
        // merged JSON, then the entity key.
        return SyncEntityResource(
            dataVersion,
            entityVersion,
            entityUuid,
            userId,
            finalContentJson,
            parentKey,
        )
    }

    /**
     * The checks run in order: owner first, then parent. checkOwnerMatch is called only when both
     * pass, and its return value is ignored.
     */
    suspend fun syncWithParent(kind: String, jsonData: String, startIndex: Int, flag: Boolean): Any? {
        val entity = buildEntity(kind, startIndex, jsonData)
        val existing = getEntityById(entity.name)
        // A new entity with no stored copy passes. An existing one stored under a different key is
        // refused as retryable instead of being overwritten.
        if (existing != null && existing.key != kind) {
            return RetryableOutcome(OutcomeReason.OWNER_MISMATCH)
        }
        val hasParent = getEntityStatus(entity)
        if (!hasParent) {
            return RetryableOutcome(OutcomeReason.MISSING_PARENT)
        }
        checkOwnerMatch(entity, flag)
        return SuccessOutcome
    }

    /**
     * A missing entity also returns SuccessOutcome with no write.
     */
    suspend fun reorderEntity(kind: String, entityId: String, startIndex: Int, flag: Boolean): Any? {
        val existing = getEntityById(entityId)
        if (existing != null && (existing.key != kind || existing.name != entityId)) {
            return RetryableOutcome(OutcomeReason.OWNER_MISMATCH)
        }
        if (existing != null) {
            // Example: stored version 3 and startIndex 5 updates. With version 5 and startIndex 5,
            // it updates only when flag is set and count is null. A lower startIndex never
            // updates.
            val shouldUpdate = getEntityVersion(existing) < startIndex ||
                (flag && existing.count == null && getEntityVersion(existing) == startIndex)
            if (shouldUpdate) {
                // A null count means the change is built with getEntityChanges; otherwise getValue
                // receives the new index together with the existing count.
                val updated = if (existing.count == null) {
                    getEntityChanges(existing, startIndex)
                } else {
                    existing.getValue(startIndex, existing.count) as T
                }
                createEntityAction(updated)
            }
        }
        return SuccessOutcome
    }

    suspend fun computeSha256Hash(kind: String, entityId: String): Any? {
        // An entity found under a different key is treated as absent, so the method returns null.
        val entity = getEntityById(entityId)?.takeIf { it.key == kind }
        val hash = entity?.let { resolvedEntity ->
            val digest = MessageDigest.getInstance("SHA-256")
            // getValue(0, null) is applied before toRecord, so the hash covers content in that
            // state rather than the stored version. String.toByteArray defaults to UTF-8.
            val contentBytes = toRecord(resolvedEntity.getValue(0, null) as T).content.toByteArray()
            val digestBytes = digest.digest(contentBytes)
            // Each byte becomes two lowercase hex digits, negative bytes included, giving 64
            // characters for SHA-256.
            digestBytes.joinToString("") { byte -> "%02x".format(byte) }
        }
        return hash
    }

    suspend fun countEntities(kind: String): Int {
        val entityCount = getEntityCount(kind)
        return entityCount
    }

    suspend fun mapEntitiesToDtos(kind: String): List<SyncEntityResource> {
        val entities = getEntityLookup(kind)
        val records = entities.map { entity -> toRecord(entity) }
        return records
    }

    suspend fun fetchEntitiesByRange(uid: String, maxStartIndex: Int, uuidPivot: String, limit: Int): Any? {
        val queryResult = entityDispatcher(uid, maxStartIndex, uuidPivot, limit)

        // A null result from entityDispatcher means fall back to loading every record and
        // filtering in memory. A non-null list, even an empty one, is used as is.
        val records = when (queryResult) {
            null -> getFilteredEntities(uid, maxStartIndex, uuidPivot, limit)
            else -> queryResult.map { entity -> toRecord(entity) }
        }

        return records
    }

    suspend fun getFilteredEntities(uid: String, maxStartIndex: Int, uuidPivot: String, limit: Int): Any? {
        // uid is passed as the lookup kind.
        val allRecords = mapEntitiesToDtos(uid)
        // Records with a null capturedClientVersion are dropped. Example: versions null, 2, 7, 4
        // with maxStartIndex 5 keep 2 and 4, and only if the uuid sorts after uuidPivot as a
        // string.
        val validRecords = allRecords.filter { record ->
            record.capturedClientVersion?.let { capturedVersion ->
                capturedVersion <= maxStartIndex && record.uuid > uuidPivot
            } == true
        }
        // sortedBy is stable, so records with equal versions keep their lookup order.
        val sortedRecords = validRecords.sortedBy { record ->
            record.capturedClientVersion
        }
        // take returns fewer records when fewer match and throws IllegalArgumentException for a
        // negative limit.
        val limitedRecords = sortedRecords.take(limit)
        return limitedRecords
    }

    suspend fun loadEntityInfo(entityId: String): HandlerResult? {
        // The entity's key, priority and count become userId, serverVersion and
        // capturedClientVersion.
        val entity = getEntityById(entityId) ?: return null

        return HandlerResult(
            userId = entity.key,
            serverVersion = entity.priority,
            capturedClientVersion = entity.count,
        )
    }

    suspend fun hasEntities(kind: String): Boolean = getEntityList(kind).isNotEmpty()

    @Suppress("UNCHECKED_CAST")
    suspend fun replaceUserIds(kind: String, newUserId: String) {
        // Each entity of the kind is rebuilt with newUserId and handed to getEntityRefs. An
        // unlisted type throws partway through, after earlier entities have already been handed
        // off.
        getEntityList(kind).forEach { entity ->
            val updatedEntity = when (entity) {
                is GoalEntity -> GoalEntity.`copy$default`(entity, newUserId, 0, null, null, null, null, null, 0, null, 32766)
                is GoalStatusEntity -> GoalStatusEntity(newUserId, entity.id, entity.goalId, entity.createdAt, entity.serverVersion, entity.lastUpdatedAt, entity.clientVersion, entity.deleted, entity.isDone, entity.doneDate, entity.doneReviewEmoji, entity.doneReviewWords, entity.unknownFields)
                is TaskEntity -> TaskEntity(newUserId, entity.id, entity.goalId, entity.parentTaskId, entity.createdAt, entity.serverVersion, entity.lastUpdatedAt, entity.clientVersion, entity.deleted, entity.title, entity.syncGoalDate, entity.startDateString, entity.endDateString, entity.startTimeMinutes, entity.endTimeMinutes, entity.orderID, entity.needNotification, entity.isFolded, entity.unknownFields)
                is TaskActionLogEntity -> TaskActionLogEntity.copy(entity, newUserId, 0, null, null, null, false, false, 0, 8190)
                is PausedPeriodEntity -> PausedPeriodEntity.copy(entity, newUserId, 0, null, null, null, null, 4094)
                is TaskNoteEntity -> TaskNoteEntity.copyWith(entity, newUserId, 0, null, null, null, null, 1022)
                is TaskQuantityLogEntry -> TaskQuantityLogEntry.copy(entity, newUserId, null, 0, null, null, null, 0.0, 1022)
                is TaskTimeLogEntity -> TaskTimeLogEntity(newUserId, entity.id, entity.taskId, entity.createdAt, entity.serverVersion, entity.lastUpdatedAt, entity.clientVersion, entity.deleted, entity.dateString, entity.startDate, entity.endDate, entity.totalSeconds, entity.unknownFields)
                is TaskLoopInfoEntity -> TaskLoopInfoEntity.`copyAll$default`(entity, newUserId, 0, null, null, null, null, 0, 0, null, null, 0, null, 0, 0, 262142)
                is TaskQuantityInfo2 -> TaskQuantityInfo2.copy(entity, newUserId, 0, null, null, null, 0.0, 0.0, null, null, 0.0, null, null, null, 131070)
                is TaskStatusEntity -> TaskStatusEntity.copy(entity, newUserId, 0, null, null, null, false, null, false, null, 8190)
                else -> error("withUserId not implemented for sync entity ${entity::class.java.name}")
            }

            // The rebuilt entity is cast back to T without a runtime check.
            getEntityRefs(updatedEntity as T)
        }
    }
}
