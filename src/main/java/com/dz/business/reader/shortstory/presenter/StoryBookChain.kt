/*
 * Builds a doubly linked chain of story book nodes in the order of the given IDs. A list keeps the
 * order and a map gives lookup by ID. Each buildChain call links new nodes after the current last
 * node.
 */
package com.dz.business.reader.shortstory.presenter

class StoryBookChain {
    private val nodes = mutableListOf<StoryBookNode>()
    private val nodesById = linkedMapOf<String, StoryBookNode>()

    fun buildChain(bookIds: List<String>) {
        bookIds.forEach { bookId ->
            val node = createNode(bookId, nodeBefore(nodes.size))
            nodes += node
            // A duplicate ID replaces the map entry with the newer node, but both nodes stay in
            // the list and the chain.
            nodesById[bookId] = node
        }
    }

    fun clear() {
        nodes.clear()
        nodesById.clear()
    }

    fun findNode(bookId: String): StoryBookNode? = nodesById[bookId]

    private fun createNode(bookId: String, prev: StoryBookNode?): StoryBookNode =
        StoryBookNode(bookId).also { node ->
            prev?.let {
                it.next = node
            }
            node.prev = prev
        }

    private fun nodeBefore(index: Int): StoryBookNode? =
        (index - 1).takeIf { it in nodes.indices }?.let { nodes[it] }
}
