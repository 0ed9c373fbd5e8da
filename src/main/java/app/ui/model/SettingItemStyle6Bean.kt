/*
 * Setting row with an optional subtitle and a switch; unlike Style3, switchOn is immutable and
 * expandData values must be non-null.
 */
package app.ui.model

data class SettingItemStyle6Bean(
    val title: String,
    val subTitle: String?,
    val switchOn: Boolean?,
    val showLine: Boolean?,
    val titleSize: Float?,
    val expandData: Map<String, Any>?
) {
    override fun toString(): String {
        return "SettingItemStyle6Bean(title=$title, subTitle=$subTitle, switchOn=$switchOn, showLine=$showLine, titleSize=$titleSize, expandData=$expandData)"
    }
}
