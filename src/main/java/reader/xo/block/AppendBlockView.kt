/*
 * Open subclass of BaseBlockView that adds no members of its own.
 */
package reader.xo.block

import android.content.Context
import android.util.AttributeSet

open class AppendBlockView @JvmOverloads constructor(
    context: Context,
    type: Int,
    attrs: AttributeSet? = null
) : BaseBlockView(context, type, attrs)
