/*
 * Turns a DetailTaskTree and its already-built child nodes into a
 * CalendarData.CompleteTaskTreeDataNode, usable as a plain four-argument function value.
 */
package com.fenlania.relax.data

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree

object CompleteTaskTreeDataNodeFactory : (
    DetailTaskTree
    , Int
    , Boolean
    , List<CalendarData.CompleteTaskTreeDataNode>
) -> CalendarData.CompleteTaskTreeDataNode {
    /**
     * The Int and Boolean arguments are ignored; only the tree and its children reach the node.
     */
    override fun invoke(detailTaskTree: DetailTaskTree, element: Int, first: Boolean, descendantNodes: List<CalendarData.CompleteTaskTreeDataNode>): CalendarData.CompleteTaskTreeDataNode =
        CalendarData.CompleteTaskTreeDataNode(detailTaskTree, descendantNodes)
}
