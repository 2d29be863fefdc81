/*
 * Maps stored sort codes to task orderings; codes run 1 to 9 with none at 0, so fromInt(0) or any
 * unlisted code throws NoSuchElementException rather than returning a default.
 */
package com.fenlania.relax.data.db.type

/**
 * 排序方式的枚举
 */
enum class TaskSortType(val value: Int) {
    // 添加时间倒序
    AddTimeDescending(1),

    // 开始时间正序
    StartTimeAscending(2),

    // 自由排序
    FreeOrder(3),

    // 截止时间正序
    DeadlineAscending(4),

    // 添加时间正序
    AddTimeAscending(5),

    // 开始时间倒序
    StartTimeDescending(6),

    // 截止时间倒序
    DeadlineDescending(7),

    // 标题正序
    TitleAscending(8),

    // 标题倒序
    TitleDescending(9);

    companion object {
        fun fromInt(value: Int) = TaskSortType.values().first { it.value == value }
    }


}
