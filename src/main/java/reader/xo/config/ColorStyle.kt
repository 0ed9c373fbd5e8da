/*
 * Holds mutable text, status, background and highlight colors as ints, with optional
 * per-orientation background images.
 */
package reader.xo.config

data class ColorStyle(
    var textColor:Int,
    var statusColor:Int,
    var bgColor:Int,
    var highLightColor:Int,
    //可用于设置背景图片对横竖屏有不同对展现
    var bgImagePortrait: Int? = null,
    var bgImageSquare: Int? = null,
    var bgImageLandscape: Int? = null,
    )
