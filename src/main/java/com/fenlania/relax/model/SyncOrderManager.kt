/*
 * Orders entity resources for syncing so that parent types come before the types that depend on
 * them. A fixed dependency graph of type names is built once and topologically sorted. Each type
 * is then mapped to its position in that order, and sortEntityResources sorts resources by that
 * position.
 */
package com.fenlania.relax.model

import com.fenlania.relax.data.network.EntityResource

object SyncOrderManager {
    /**
     * The map's keys keep insertion order, so the depth-first order is fixed. Goal gets 0 and Task
     * gets 1, TaskActionLog gets 7 and TaskQuantityLog 8, and GoalStatus comes last at 10.
     */
    private val syncOrderByType by lazy {
        val dag = DAG<String>()
        dag.addVertex("Goal")
        dag.addVertex("Task")
        dag.addVertex("TaskNote")
        dag.addVertex("PausedPeriod")
        dag.addVertex("TaskActionLog")
        dag.addVertex("TaskLoopInfo")
        dag.addVertex("TaskQuantityInfo")
        dag.addVertex("TaskStatus")
        dag.addVertex("GoalStatus")
        dag.addVertex("TaskQuantityLog")
        dag.addVertex("TaskTimeLog")
        dag.addEdge("Goal", "GoalStatus")
        dag.addEdge("Goal", "PausedPeriod")
        dag.addEdge("Goal", "Task")
        dag.addEdge("Task", "TaskActionLog")
        dag.addEdge("Task", "TaskLoopInfo")
        dag.addEdge("Task", "TaskNote")
        dag.addEdge("Task", "TaskQuantityInfo")
        dag.addEdge("Task", "TaskStatus")
        dag.addEdge("Task", "TaskTimeLog")
        dag.addEdge("TaskActionLog", "TaskQuantityLog")
        val order = dag.topologicalSort()
        order.mapIndexed { index, value -> value to index }.toMap()
    }

    fun sortEntityResources(resources: List<EntityResource>): List<EntityResource> {
        // sortedBy is stable, so resources of the same type keep their relative order. Unknown
        // types get Int.MAX_VALUE and go after all known types.
        return resources.sortedBy { syncOrderByType.getOrDefault(it.type, Int.MAX_VALUE) }.toList()
    }

    private class DAG<T> {
        private val adjacencyList = mutableMapOf<T, MutableList<T>>()

        fun addVertex(vertex: T) {
            if (!adjacencyList.containsKey(vertex)) {
                adjacencyList[vertex] = mutableListOf()
            }
        }

        /**
         * Both vertices must already exist or this throws; adding the same edge twice stores it
         * twice.
         */
        fun addEdge(start: T, end: T) {
            if (!adjacencyList.containsKey(start) || !adjacencyList.containsKey(end)) {
                throw IllegalArgumentException("Vertex not found in the graph")
            }
            adjacencyList[start]?.add(end)
        }

        /**
         * Reversing the depth-first post-order puts every edge's start before its end.
         */
        fun topologicalSort(): List<T> {
            val visited = mutableSetOf<T>()
            val result = mutableListOf<T>()
            for (vertex in adjacencyList.keys) {
                if (!visited.contains(vertex)) {
                    topologicalSortUtil(vertex, visited, result)
                }
            }
            return result.reversed()
        }

        /**
         * A vertex is appended only after all vertices reachable from it, so descendants land
         * earlier in the list.
         */
        private fun topologicalSortUtil(vertex: T, visited: MutableSet<T>, result: MutableList<T>) {
            visited.add(vertex)
            for (neighbor in adjacencyList[vertex] ?: emptyList()) {
                if (!visited.contains(neighbor)) {
                    topologicalSortUtil(neighbor, visited, result)
                }
            }
            result.add(vertex)
        }
    }

}
