package rank

/**
 * 排行榜提示的数据: shown as "prefix name  suffix" (e.g. tag name, rank list name and the place);
 * rank (1 to 3) picks the badge colours. Missing texts show as "".
 */
data class RankHintData(
    private val prefix: String?,
    private val name: String?,
    private val suffix: String?,
    private val rank: Int?
) {
    fun prefix(): String = prefix ?: ""

    fun name(): String = name ?: ""

    fun suffix(): String = suffix ?: ""

    fun rank(): Int? = rank
}
