package tracker

/**
 * A marketing item shown after a chapter's text (score banner, recommended book, text activity):
 * the height in pixels its view takes, which ChapterOpenBean adds up to size the marketing space.
 */
interface ActivityTracker2 {
    val viewHeight: Float
}
