package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/**
 * 插入章节的block
 */
open class ExtPageBlockView @JvmOverloads constructor(
    context: Context,
    type: Int,
    attrs: AttributeSet? = null
) : BaseBlockView(
    context, type, attrs
)
