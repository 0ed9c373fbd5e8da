/*
 * Setting row with a mutable switchOn state; other fields are nullable, and expandData carries
 * extra values keyed by string.
 */
package app.ui.model

data class SettingItemStyle3Bean(
    val title: String,
    var switchOn: Boolean?,
    val showLine: Boolean?,
    val titleSize: Float?,
    val expandData: Map<String, Any?>?
) {
    override fun toString(): String {
        return "SettingItemStyle3Bean(title=$title, switchOn=$switchOn, showLine=$showLine, titleSize=$titleSize, expandData=$expandData)"
    }
}
