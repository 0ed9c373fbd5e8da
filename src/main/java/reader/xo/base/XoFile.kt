package reader.xo.base

/**
 * 文件
 * @param fid 文件id
 * @param content 文件内容
 * @param pos 指定展示的渲染位置
 */
class XoFile @JvmOverloads constructor(
    var fid: String,
    var content: XoContent,

    var bookName: String = "", //书名

    var chapterName: String = "", //章节名称

    var pos: Int? = null, //指定的位置

    var showTopStatus: Boolean = true, //是否显示topStatus

    var showBottomStatus: Boolean = true, //是否显示bottomStatus

    //是否骗用两端对齐
    var enableJustify: Boolean = true,

    //是否触发滚动时 忽略滑动事件
    var stopFlingWhenEnter: Boolean = true,

    /**
     * 标签 业务端用以辅助标记
     */
    var tag: Any? = null
)
