package bean

/**
 * 标签
 *
 * @property text String       文本
 * @property color Int    颜色
 */
data class LabelBean(
    var text: String,               // 数据
    var color: Int = 0
)
