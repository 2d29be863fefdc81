/*
 * Maps stored codes 0 and 1 to how quantity records combine into progress; any other code makes
 * fromInt throw.
 */
package com.fenlania.relax.data.db.type

// 进度叠加方式
enum class TaskQuantityProgressCalculationType(val value: Int) {
    // 单次记录为累计值，所有记录相加为当前进度
    AddUp(0),

    // 单次记录为更新值，最后一次更新的记录为总记录
    Update(1);

    companion object {
        fun fromInt(value: Int) = TaskQuantityProgressCalculationType.values().first { it.value == value }
    }
}
