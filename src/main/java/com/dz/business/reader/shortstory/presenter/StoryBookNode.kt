/*
 * Holds a book ID linked to its neighbours in the chain.
 */
package com.dz.business.reader.shortstory.presenter

class StoryBookNode(val bookId: String) {
    var prev: StoryBookNode? = null
    var next: StoryBookNode? = null
}
