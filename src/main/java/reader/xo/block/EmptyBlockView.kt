package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/**
 * 内容为空的block
 * 增加类
 */
open class EmptyBlockView @JvmOverloads constructor(
    context: Context,
    type: Int,
    attrs: AttributeSet? = null
) : BaseBlockView(context, type, attrs)
