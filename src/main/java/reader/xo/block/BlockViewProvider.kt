package reader.xo.block

/**
 * Supplies the views the reader shows for blocks and status bars; null means the reader's own
 * default or nothing.
 */
interface BlockViewProvider {
    fun createAppendView(type: Int): AppendBlockView?

    fun createEmptyView(type: Int): EmptyBlockView?

    fun createExtContentView(type: Int): ExtContentBlockView?

    fun createExtPageView(type: Int): ExtPageBlockView?

    fun createLoadingView(type: Int): LoadingBlockView?

    fun createTopStatusView(): StatusBlockView

    fun createBottomStatusView(): StatusBlockView
}
