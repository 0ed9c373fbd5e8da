package reader.xo.base

/**
 * Kind of a page in a document's page list: laid-out text, an empty or loading placeholder,
 * extension content standing for a whole file, or an extra page before or after a content page.
 */
enum class PageType {
    CONTENT, EMPTY, LOADING, EXT_CONTENT, EXT_BEFORE_PAGE, EXT_AFTER_PAGE
}
