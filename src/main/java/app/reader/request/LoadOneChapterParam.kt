package app.reader.request

/**
 * 单词请求的参数
 */
data class LoadOneChapterParam(
    var bookId: String = "",
    var chapterId: String? = null,
    var offset: Int = 0,
    var autoPay: Boolean? = null,
    var confirmPay: Boolean? = null,

    /**是否预加载 */
    var preload: Boolean = false,

    /** 是否自动显示购买弹窗 */
    var needAutoShowPayDialog: Boolean = false,
    /** 是否需要刷新订单信息 */
    var refreshOrderInfoRequest: Boolean = false,
    var readWords: Int? = null
)
