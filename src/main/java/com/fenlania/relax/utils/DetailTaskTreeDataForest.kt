/*
 * Builds a parent/child forest from a flat list of task records and answers queries over it.
 * create makes roots of the tasks whose parent id is not in the list, then buildTree attaches
 * children recursively and orders each set of siblings. Lookups go through findNodeById;
 * rootSortedWith, sortedWith and partial return new forests, and dfsTraversal maps every node to a
 * caller value.
 */
package com.fenlania.relax.utils

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import java.util.UUID

class DetailTaskTreeDataForest private constructor (
    private val dataNodes: List<TreeDataNode>
) {
    class TreeDataNode(
        val detailTaskTree: DetailTaskTree,
        val children: MutableList<TreeDataNode> = mutableListOf()
    )

    companion object {
        fun create(detailTaskTreeNodes: List<DetailTaskTree>): DetailTaskTreeDataForest {
            val forest = ArrayList<TreeDataNode>()

            val taskTreeNodesById = detailTaskTreeNodes.associateBy { it.task.id }

            detailTaskTreeNodes.forEach { detailTaskTree ->
                if (taskTreeNodesById[detailTaskTree.task.parentTaskId] == null) {
                    forest.add(TreeDataNode(detailTaskTree))
                }
            }

            forest.forEach { node ->
                buildTree(node, detailTaskTreeNodes)
            }

            return DetailTaskTreeDataForest(forest)
        }

        private fun buildTree(
            parentNode: TreeDataNode,
            detailTaskTreeNodes: List<DetailTaskTree>
        ) {
            // Each call scans the whole input list, so building costs about n squared comparisons.
            detailTaskTreeNodes.filter {
                it.task.parentTaskId == parentNode.detailTaskTree.task.id
            }.forEach { detailTaskTree ->
                val node = TreeDataNode(detailTaskTree)
                parentNode.children.add(node)
                buildTree(node, detailTaskTreeNodes)
            }
            // Siblings are ordered by orderID descending, e.g. orderIDs 1, 3, 2 become 3, 2, 1;
            // root order stays as in the input list.
            if (parentNode.children.size > 1) {
                parentNode.children.sortByDescending { it.detailTaskTree.task.orderID }
            }
        }
    }

    // 遍历整个森林中所有关联的后代id
    fun getDescendantIdsOf(ids: Collection<UUID>): Set<UUID> {
        // Union of each id's descendants; the given ids themselves are left out unless one lies
        // under another, and unknown ids add nothing.
        val descendants = mutableSetOf<UUID>()
        for (id in ids) {
            descendants.addAll(getDescendantIdsOf(id))
        }
        return descendants
    }

    // 遍历整个森林中某个节点的所有关联的后代id
    private fun getDescendantIdsOf(id: UUID): Set<UUID> {
        val descendants = mutableSetOf<UUID>()
        // Each recursive call searches the forest from the roots again.
        val node = findNodeById(id) ?: return descendants

        for (child in node.children) {
            descendants.add(child.detailTaskTree.task.id)
            descendants.addAll(getDescendantIdsOf(child.detailTaskTree.task.id))
        }

        return descendants
    }

    // 在整个森林中查找某个节点
    private fun findNodeById(id: UUID): TreeDataNode? {
        // 辅助函数，递归遍历树查找节点
        fun findNodeById(node: TreeDataNode, id: UUID): TreeDataNode? {
            if (node.detailTaskTree.task.id == id) {
                return node
            }

            for (child in node.children) {
                val found = findNodeById(child, id)
                if (found != null) return found
            }

            return null
        }

        // Searches roots in list order, depth first, and returns the first node whose id matches.
        for (root in dataNodes) {
            val found = findNodeById(root, id)
            if (found != null) return found
        }

        return null
    }

    // 对整个 forest 根节点一个节点的根据 comparator 进行排序
    fun rootSortedWith(comparator: Comparator<DetailTaskTree>) : DetailTaskTreeDataForest {
        // Only the root list is reordered; the node objects and their child lists are the same
        // ones this forest holds.
        return DetailTaskTreeDataForest(
            this.dataNodes.sortedWith { a, b ->
                comparator.compare(a.detailTaskTree, b.detailTaskTree)
            }
        )
    }

    // 对整个 forest 每个节点的按根据 comparator 进行排序
    fun sortedWith(comparator: Comparator<DetailTaskTree>): DetailTaskTreeDataForest {
        return DetailTaskTreeDataForest(
            sortedWith(this.dataNodes, comparator)
        )
    }

    private fun sortedWith(
        nodes: List<TreeDataNode>,
        comparator: Comparator<DetailTaskTree>
    ): List<TreeDataNode> {
        // Rebuilds every node so the two forests share no child lists; the sort is stable, so
        // equal siblings keep their order.
        return nodes.sortedWith { a, b ->
            comparator.compare(a.detailTaskTree, b.detailTaskTree)
        }.map {
            TreeDataNode(
                it.detailTaskTree, sortedWith(it.children, comparator).toMutableList()
            )
        }
    }

    // 根据 predicate 过滤整个 forest
    fun partial(
        filter: (DetailTaskTree) -> Boolean
    ): DetailTaskTreeDataForest {
        val partial = mutableListOf<TreeDataNode>()
        dataNodes.forEach { root ->
            partial.addAll(partial(root, filter))
        }

        return DetailTaskTreeDataForest(
            partial
        )
    }

    // 根据 predicate 过滤每个 forest 的每个根节点
    private fun partial(
        node: TreeDataNode,
        filter: (DetailTaskTree) -> Boolean
    ): List<TreeDataNode> {
        // Passing nodes are copied with their filtered children, and a failing node is replaced by
        // whatever its children return. Example: A (fails) -> B (passes) -> C (fails) -> D
        // (passes) yields a single root B whose child is D.
        if (filter(node.detailTaskTree)) {
            val copiedNode = TreeDataNode(node.detailTaskTree)

            node.children.forEach { child ->
                copiedNode.children.addAll(partial(child, filter))
            }

            return listOf(copiedNode)
        }

        val result = mutableListOf<TreeDataNode>()
        node.children.forEach { child ->
            result.addAll(partial(child, filter))
        }
        return result
    }

    // 深度优先遍历
    fun <T> dfsTraversal(
        callback: (DetailTaskTree, level: Int, isLastNode: Boolean, children: List<T>) -> T
    ): List<T> {
        val result = mutableListOf<T>()
        this.dataNodes.forEach { rootNode ->
            val lastNodeId = dfsTraversal(rootNode, 0).last().detailTaskTree.task.id


            result.addAll(dfsTraversal(rootNode, 0, lastNodeId, callback))
        }
        return result
    }

    private fun <T> dfsTraversal(
        node: TreeDataNode,
        level: Int,
        lastNodeTaskId: UUID,
        callback: (DetailTaskTree, level: Int, isLastNode: Boolean, children: List<T>) -> T
    ): List<T> {
        val result = mutableListOf<T>()
        val isLastNode = node.detailTaskTree.task.id == lastNodeTaskId

        val children = mutableListOf<T>()
        // Descendants are visited first, so the callback runs in post-order and receives the
        // results for all descendants, not only direct children, already flattened in pre-order.
        node.children.forEach { child ->
            children.addAll(dfsTraversal(child, level + 1, lastNodeTaskId, callback))
        }
        result.add(callback(node.detailTaskTree, level, isLastNode, children))
        // The returned list puts the node before its descendants, giving pre-order output: root R
        // with children X, Y yields [R, X, Y] though the callbacks ran for X, Y, then R.
        result.addAll(children)

        return result
    }

    private fun dfsTraversal(node: TreeDataNode, level: Int): List<TreeDataNode> {
        val result = mutableListOf(node)
        node.children.forEach { child ->
            result.addAll(dfsTraversal(child, level + 1))
        }

        return result
    }
}
