/*
 * Topologically sorts a graph by depth-first search and throws on a cycle. Callers call reset with
 * the vertex count, add edges by index, then call sort.
 */
package app.graph

import java.util.Stack

class TopologicalSorter {
    var adjacency: Array<MutableList<Int>> = Array(0) { mutableListOf() }
    var size = 0

    /**
     * Edges 0→1 and 1→2 push 2, 1, 0, so popping the stack yields 0, 1, 2, each target before its
     * dependents.
     */
    fun visit(vertex: Int, visited: BooleanArray, stack: Stack<Int>) {
        visited[vertex] = true
        for (adj in adjacency[vertex]) {
            if (!visited[adj]) {
                visit(adj, visited, stack)
            } else if (!stack.contains(adj)) {
                // A visited vertex that is not finished yet lies on the current path.
                throw Exception("cycled")
            }
        }
        stack.push(vertex)
    }

    fun reset(newSize: Int) {
        // With the same size, the lists are cleared in place, and size changes only when a new
        // array is built.
        if (adjacency.size != newSize) {
            adjacency = Array(newSize) { mutableListOf() }
            size = newSize
        } else {
            for (list in adjacency) {
                list.clear()
            }
        }
    }

    fun addEdge(targetIndex: Int, dependentIndex: Int) {
        adjacency[targetIndex].add(dependentIndex)
    }

    fun sort(): Stack<Int> {
        val visited = BooleanArray(size)
        val stack = Stack<Int>()
        for (i in 0 until size) {
            if (!visited[i]) {
                visit(i, visited, stack)
            }
        }
        return stack
    }
}
