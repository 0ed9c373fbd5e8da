package app.ui.model

/**
 * 分割线Item
 * @param color 颜色值
 */
data class SettingItemStyle5Bean(
    val color: Int
) {
    /**
     * The color is printed as a raw Int, not as hex.
     */
    override fun toString(): String {
        return "SettingItemStyle5Bean(color=$color)"
    }
}
