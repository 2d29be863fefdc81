package com.fenlania.relax.data.db.relation_entity

import com.fenlania.relax.data.db.entity.TaskLoopInfo

/**
 * TaskLoopInfo's isCustomFrequency() and getEveryXIntervalInDays() read as properties, as the task
 * tree reads them.
 */
val TaskLoopInfo.isCustomFrequency: Boolean get() = isCustomFrequency()

val TaskLoopInfo.everyXIntervalInDays: Int get() = getEveryXIntervalInDays()
