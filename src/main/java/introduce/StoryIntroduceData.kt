package introduce

/**
 * A short story's introduction card at the top of its first page (StoryIntroduceBlockView): the
 * story's name, type, score and intro, and whether its mark shows ("1").
 */
data class StoryIntroduceData(
    val bookName: String?,
    val bookType: String?,
    val bookScore: String?,
    val bookStudy: String?,
    val markFlag: String?,
) {
    /** A card without a name or an intro is not shown. */
    fun isIncomplete(): Boolean = bookName.isNullOrEmpty() || bookStudy.isNullOrEmpty()
}
