package reader.xo.block

/**
 * render的item单位可以不是段落，所以定义为block
 * @param id 奇数可为text，文本块，偶数可为图片，属于唯一标识
 * @param width render渲染的宽度
 * @param height render渲染的高度
 * @param type 额外标识，内部使用
 * @param tag 域外自定义字段，支持扩展
 */
data class Block(
    val id: String,
    var width: Int = -1,
    var height: Int = -1,
    val type: Int = 0,
    var tag: Any? = null
) {
    //渲染出来view的实际高度
    var measureHeight = 0
        /**
         * Only code in this module can set the measured size, so callers read it but cannot
         * overwrite it.
         */
        internal set

    //渲染后view的实际宽度，和height一样，有可能不等于通知的外部的宽度
    var measureWidth = 0
        internal set
}
