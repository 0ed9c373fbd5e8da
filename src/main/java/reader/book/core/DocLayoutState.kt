package reader.book.core

/**
 * Layout carried over a relayout: when enabled, the content pages before [index] are kept and
 * their line gaps take up [offset] pixels of changed height.
 */
data class DocLayoutState(var enabled: Boolean = false, var index: Int = -1, var offset: Int = 0)
