package reader.xo.base.story

/**
 * Where a story-mode refresh view sits: above the first page or below the last.
 */
enum class RefreshAddEnum {
    REFRESH_HEADER, REFRESH_FOOTER
}
