package reader.xo.config

//界面参数
data class LayoutStyle(
    var lineSpacingRate: Float,
    var titleLineSpacingRate: Float,
    var paragraphSpacingRate: Float,
    var firstLineIndent: Float = 0.0f,
    var charSpacingRate: Float = 0.0f,
    var titleTextRate: Float = 1.2f,
)
