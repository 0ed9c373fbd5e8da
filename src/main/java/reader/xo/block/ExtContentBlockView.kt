package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/**
 * 插入内容的block
 * 增加类
 */
open class ExtContentBlockView @JvmOverloads constructor(
    context: Context,
    type: Int,
    attrs: AttributeSet? = null
) : BaseBlockView(context, type, attrs)
