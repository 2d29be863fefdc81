/*
 * Builds a CalendarData.DayItemTreeDataNode the same way as DayItemTreeDataNodeFactory, as a
 * separate object of the same function type.
 */
package com.fenlania.relax.data

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree

object DayItemTreeDataNodeFactorySecond : (DetailTaskTree, Int, Boolean, List<CalendarData.DayItemTreeDataNode>) -> CalendarData.DayItemTreeDataNode {
    /**
     * The children argument is dropped; the node gets only the tree, value and flag.
     */
    override fun invoke(detailTaskTree: DetailTaskTree, leafVal: Int, isLeaf: Boolean, children: List<CalendarData.DayItemTreeDataNode>): CalendarData.DayItemTreeDataNode =
        CalendarData.DayItemTreeDataNode(detailTaskTree, leafVal, isLeaf)
}
