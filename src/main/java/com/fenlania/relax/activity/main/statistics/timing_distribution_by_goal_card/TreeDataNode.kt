/*
 * Mutable tree node that owns its direct children and offers recursive operations used before the
 * tree is flattened: pruning zero-time subtrees, ordering children by time, and collecting
 * descendant ids.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card

import android.graphics.Color
import java.util.UUID

// 树节点，每个节点持有它的直属子女
data class TreeDataNode(
    val id: UUID, // 用的id
    val title: String?, // 简化的标题
    val themeColor: Color?, // 主题色
    val level: Int, // 层级
    val totalSeconds: Int, // 以（秒）为单位的总时间
    val percentage: Float, // [0-1]
    val children: MutableList<TreeDataNode> = mutableListOf(),
) {
    fun addChild(child: TreeDataNode) {
        children.add(child)
    }

    // 按照时间从大到小对每个结点的直接子女进行排序
    // 稳定的排序算法：相同值的元素排序前与排序后位置不变
    fun sortChildren() {
        if (children.size > 1) {
            // Applied recursively, so every level ends up longest first; ties keep their earlier
            // order.
            children.sortByDescending { it.totalSeconds }
        }
        children.forEach { it.sortChildren() }
    }

    // 移除子树中所有的0值内容
    // 返回空集（null），或者用于替代自己的节点
    fun removeZeroValueChildren(): TreeDataNode? {
        // A zero node drops its whole subtree, even if some of its children have time.
        if (totalSeconds == 0) return null

        val newChildren = children.mapNotNull { child ->
            child.removeZeroValueChildren()
        }.toMutableList()
        children.clear()
        children += newChildren

        return this
    }

    // 获取所有后代的uuid（不包括自身）
    fun getDescendantIds(): List<UUID> {
        val ret = mutableListOf<UUID>()

        val stack = mutableListOf<TreeDataNode>(this)
        while (stack.isNotEmpty()) {
            val node = stack.removeAt(stack.size - 1)
            ret += node.id

            // 从右到左按照DFS考察子孙
            for (child in node.children) {
                stack.add(child)
            }
        }

        // The first id collected is this node's own, so dropping it leaves only descendants; a
        // leaf returns an empty list.
        return ret.drop(1)
    }
}
