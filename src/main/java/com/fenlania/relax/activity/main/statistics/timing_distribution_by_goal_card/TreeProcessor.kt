/*
 * Turns a depth-first list of nodes into the rows to show: it rebuilds the tree from levels,
 * prunes zero-time subtrees, sorts children by time, then walks it again, descending only into
 * nodes whose ids are in the expanded set. Nodes are copied with fresh child lists, so the input
 * list's nodes are not modified.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card

import java.util.UUID

private class TreeProcessor(
    private val dfsList: List<TreeDataNode> // 按照DFS遍历顺序，从上到下，列出所有的TreeDataNode
) {
    private fun buildTreeFromDFS(): TreeDataNode? { // 用dfsList组装Tree，并返回根节点（假设只有一个顶层结点，即一个根节点）
        if (dfsList.isEmpty()) return null

        // 0号是根节点
        val root = dfsList[0].copy(children = mutableListOf())

        // 单调栈
        val stack = mutableListOf<TreeDataNode>(root)

        // 利用单调栈建立Tree
        for (i in 1..dfsList.lastIndex) {
            val node = dfsList[i].copy(children = mutableListOf())

            // Pops until the top is shallower, making it the parent; levels 0,1,2,1 attach the
            // last node to the root. A later node at or above the root's level empties the stack,
            // and last() throws.
            while (stack.isNotEmpty() && stack.last().level >= node.level) {
                stack.removeAt(stack.size - 1)
            }

            stack.last().addChild(node)
            stack.add(node)
        }

        return root
    }

    private fun dfs(node: TreeDataNode?, expandedIds: Set<UUID>): List<TreeDataNode> {
        if (node == null) return emptyList()

        val ret = mutableListOf<TreeDataNode>()

        // 遍历tree前，需要先存储根节点
        val stack = mutableListOf<TreeDataNode>(node)

        while (stack.isNotEmpty()) {
            val curNode = stack.removeAt(stack.size - 1)
            ret.add(curNode)

            if (expandedIds.contains(curNode.id)) { // 当前节点要是展开的话，才可以考察其子女
                // 后代从右到左压入栈内，这样最左边的结点会在最上
                for (i in curNode.children.lastIndex downTo 0) {
                    stack.add(curNode.children[i])
                }
            }
        }

        return ret
    }

    fun processTree(expandedIds: Set<UUID>): List<TreeDataNode> {
        val root = buildTreeFromDFS()
        if (root == null) return emptyList()

        val newRoot = root.removeZeroValueChildren()
        if (newRoot == null) return emptyList()

        newRoot.sortChildren()
        return dfs(newRoot, expandedIds)
    }
}
