package app.ui.model

/**
 * 常规Item，带图标，可扩展
 * @param title 标题
 * @param showLine 是否显示分割线
 * @param showImg 是否显示图片（默认显示）
 */
data class SettingItemStyle1Bean(
    val title: String,
    val showLine: Boolean,
    val showImg: Boolean? = true,
    val itemInGroupType: Int? = null,
) {
    /**
     * showImg defaults to true, so leaving it out still shows the image.
     */
    override fun toString(): String {
        return "SettingItemStyle1Bean(title=$title, showLine=$showLine, showImg=$showImg, itemInGroupType=$itemInGroupType)"
    }
}
