package reader.book.core

/**
 * A position in the reader: the file, the index of the page in that file's page list and the
 * vertical offset within the page.
 */
data class PageIndex(val fid: String, var index: Int, var offset: Float)
