package reader.xo.base

/**
 * How the reader came to show a page: opening a file, turning forward or backward, jumping,
 * refreshing the same position, or laying the documents out again.
 */
enum class PageAction {
    OPEN, FORWARD, BACKWARD, JUMP, REFRESH, REFORMAT
}
