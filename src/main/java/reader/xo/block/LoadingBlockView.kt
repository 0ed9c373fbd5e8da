package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/**
 * 加载下一页的block
 * 增加类
 */
open class LoadingBlockView @JvmOverloads constructor(
    context: Context,
    type: Int,
    attrs: AttributeSet? = null
) : BaseBlockView(
    context, type, attrs
)
