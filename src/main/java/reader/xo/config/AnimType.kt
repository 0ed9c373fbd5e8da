package reader.xo.config

/**
 * Page-turn mode: paged modes (cover, curl, slide, dual), the vertical modes (scroll, story) and
 * the PDF modes.
 */
enum class AnimType {
    COVER, CURL, SLIDE, DUAL, SCROLL, STORY, PDF_NONE, PDF_SCROLL
}
