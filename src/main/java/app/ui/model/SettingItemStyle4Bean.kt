package app.ui.model

/**
 * 常规Item，双标题
 * @param title 主标题
 * @param subTitle 副标题
 * @param details 详情
 * @param showLine 是否显示分割线
 */
data class SettingItemStyle4Bean(
    val title: String,
    val subTitle: String,
    val details: String,
    val showLine: Boolean
){
    /**
     * All four fields are required and non-null, unlike the nullable style beans.
     */
    override fun toString(): String {
        return "SettingItemStyle4Bean(title=$title, subTitle=$subTitle, details=$details, showLine=$showLine)"
    }
}
