/*
 * Pairs a task with its note, loop and quantity records and exposes, per kind, only the newest
 * record by update time, falling back to creation time.
 */
package com.fenlania.relax.data.db.relation_entity

import com.fenlania.relax.data.db.entity.Task
import com.fenlania.relax.data.db.entity.TaskLoopInfo
import com.fenlania.relax.data.db.entity.TaskNote
import com.fenlania.relax.data.db.entity.TaskQuantityInfo

data class BasicTask(
    val task: Task,
    private val taskNotes: List<TaskNote>,
    private val taskLoopInfoList: List<TaskLoopInfo>,
    private val taskQuantityInfoList: List<TaskQuantityInfo>
){
    // Most recently updated note, or null if that one is marked deleted
    val taskNote: TaskNote? by lazy {
        // A deleted flag of null counts as live; a deleted newest record yields null instead of
        // falling back to an older live one.
        taskNotes.maxByOrNull { it.lastUpdatedAt ?: it.createdAt }?.let {
            if (true == it.deleted) {
                null
            } else {
                it
            }
        }
    }

    /**
     * Same selection as taskNote, computed once on first access.
     */
    val taskLoopInfo by lazy {
        taskLoopInfoList.maxByOrNull { it.lastUpdatedAt ?: it.createdAt }?.let {
            if (true == it.deleted) {
                null
            } else {
                it
            }
        }
    }

    val taskQuantityInfo by lazy {
        taskQuantityInfoList.maxByOrNull { it.lastUpdatedAt ?: it.createdAt }?.let {
            if (true == it.deleted) {
                null
            } else {
                it
            }
        }
    }
}
