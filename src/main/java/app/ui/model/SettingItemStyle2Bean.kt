package app.ui.model

/**
 * 常规Item，标题加详情
 * @param title 标题
 * @param details 详情
 * @param showLine 是否显示分割线
 * @param showDetails 是否显示详情
 * @param showArrow 是否显示箭头（默认显示）
 */
data class SettingItemStyle2Bean(
    val title: String,
    val details: String,
    val showLine: Boolean,
    val showDetails: Boolean = true,
    val showArrow: Boolean = true,
    val itemInGroupType: Int? = null,
) {
    /**
     * showDetails and showArrow default to true; itemInGroupType stays null unless the item
     * belongs to a group.
     */
    override fun toString(): String {
        return "SettingItemStyle2Bean(title=$title, details=$details, showLine=$showLine, showDetails=$showDetails, showArrow=$showArrow, itemInGroupType=$itemInGroupType)"
    }
}
