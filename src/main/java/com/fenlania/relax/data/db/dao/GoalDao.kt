/*
 * Builds goal-specific queries on goal_table on top of BaseDao's stamped writes. Most reads skip
 * soft-deleted rows (isDeleted=0), while the IncludingDeleted variants and existsById also see
 * them. Relation reads return DetailGoal, either as one-shot suspend calls or as Flows. The sync
 * path applies server changes to local rows and records server versions by client version.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.data.db.relation_entity.DetailGoal

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Dao
abstract class GoalDao: BaseDao<Goal>() {
    @Query("SELECT * FROM goal_table WHERE id=:id AND isDeleted=0")
    abstract suspend fun getById(id: UUID): Goal?

    @Query("SELECT * FROM goal_table WHERE id=:id")
    abstract suspend fun getByIdIncludingDeleted(id: UUID): Goal?

    @Query("SELECT * FROM goal_table WHERE userId=:userId AND isDeleted=0")
    abstract suspend fun getByUserId(userId: String): List<Goal>

    @Query("SELECT * FROM goal_table WHERE userId=:userId")
    abstract suspend fun getByUserIdIncludingDeleted(userId: String): List<Goal>

    /**
     * The lookup and the soft delete share one transaction. A missing or already deleted id does
     * nothing, because getById ignores deleted rows.
     */
    @Transaction
    open suspend fun deleteById(id: UUID) {
        getById(id)?.let {
            delete(it)
        }
    }

    @Query("SELECT EXISTS(SELECT * FROM goal_table WHERE id=:id)")
    abstract suspend fun existsById(id: UUID): Boolean

    /**
     * Feeds BaseDao.update and delete; the id is bound as an argument rather than spliced into the
     * SQL text.
     */
    override fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery {
        return SimpleSQLiteQuery("SELECT serverVersion FROM goal_table WHERE id=:id", arrayOf(id))
    }

    @Transaction
    @Query("SELECT * FROM goal_table WHERE id=:id AND isDeleted=0")
    abstract suspend fun getDetailGoalById(id: UUID): DetailGoal?

    @Transaction
    @Query("SELECT * FROM goal_table WHERE id=:id AND isDeleted=0")
    abstract fun getDetailGoalFlowById(id: UUID): Flow<DetailGoal?>

    @Transaction
    @Query("SELECT * FROM goal_table WHERE userId=:userId AND isDeleted=0 AND isSynchronized=0")
    abstract suspend fun getLocalModified(userId: String): List<Goal>

    /**
     * Updates every row of the user whose clientVersion is at or below the given one, deleted rows
     * included. For example, with clientVersion 7 and serverVersion 12, rows at client versions 1
     * to 7 all get serverVersion 12.
     */
    @Query("UPDATE goal_table SET serverVersion=:serverVersion WHERE userId=:userId AND clientVersion<=:clientVersion")
    abstract suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int
    )

    @Transaction
    @Query("SELECT * FROM goal_table WHERE userId=:userId AND isDeleted=0")
    abstract suspend fun getDetailGoalsByUserId(userId: String): List<DetailGoal>

    @Transaction
    @Query("SELECT * FROM goal_table WHERE userId=:userId AND isDeleted=0")
    abstract fun getDetailGoalsFlowByUserId(userId: String): Flow<List<DetailGoal>>

    @Transaction
    @Query("SELECT * FROM goal_table WHERE orderId!=-1 AND isDeleted=0 AND userId=:userId")
    abstract fun getTodoDetailGoalsFlowByUserId(userId: String): Flow<List<DetailGoal>>

    @Transaction
    @Query("SELECT * FROM goal_table WHERE orderId!=-1 AND isDeleted=0 AND userId=:userId")
    abstract suspend fun getTodoDetailGoalsByUserId(userId: String): List<DetailGoal>

    @Query("SELECT MAX(orderId) FROM goal_table WHERE orderId!=-1 AND isDeleted=0 AND userId=:userId")
    abstract suspend fun getMaxOrderIdOfTodoGoalsByUserId(userId: String): Int?

    @Transaction
    @Query("SELECT * FROM goal_table WHERE orderId IS NULL AND isDeleted=0 AND userId=:userId")
    abstract fun getDoneDetailGoalsFlowByUserId(userId: String): Flow<List<DetailGoal>>

    // 서버에서 클라이언트로 변경 사항 전달하는 케이스
    @Transaction
    open suspend fun applyRemoteModified(remote: Goal) {
        XLog.d("GoalDao - applyRemoteModified remote: $remote")
        // Reads the local row even when it is soft-deleted, so a remote change can still land on
        // it.
        val localGoal = getByIdIncludingDeleted(remote.id)
        XLog.d("GoalDao - applyRemoteModified local: $localGoal")
        // With local lastUpdatedAt 100 and remote 200, the row is replaced by remote. If the times
        // are equal, the local time is newer, or either time is null, the serverVersion check
        // decides. With local serverVersion 3 and remote 5, the local fields are kept and
        // serverVersion becomes 5. Otherwise nothing is written.
        if (localGoal == null) {
            // local 엔티티가 없는 경우 바로 반영
            // 수정 사항만 반영하면 되므로 중복 키 발생할 수 없음
            XLog.d("GoalDao - applyRemoteModified doInsert")
            doInsert(remote)
        } else if (localGoal.lastUpdatedAt != null
            && remote.lastUpdatedAt != null
            && localGoal!!.lastUpdatedAt < remote.lastUpdatedAt
        ) {
            // remote 엔티티가 더 최신인경우 하지만 local 엔티티가 clientVersion 최신인 경우 충돌 처리해야 함
            XLog.d("GoalDao - applyRemoteModified doUpdate with remote")
            doUpdate(remote)
        } else if (localGoal.serverVersion < remote.serverVersion) {
            // versionstamp 가 서로 다른 경우
            // remote 의 serverVersion 이 더 최신인 경우
            XLog.d("GoalDao - applyRemoteModified doUpdate with local")
            doUpdate(localGoal.copy(serverVersion=remote.serverVersion))
        }
        XLog.d("GoalDao - applyRemoteModified end")
    }
}
