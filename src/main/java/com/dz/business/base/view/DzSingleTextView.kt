/*
 * Text view fixed to a single line that cuts overflowing text at the end with an ellipsis, set
 * once at construction.
 */
package com.dz.business.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.foundation.ui.widget.DzTextView

/**
 * Description: 单行显示、末尾省略的文本
 */
class DzSingleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DzTextView(context, attrs, defStyle) {
    init {
        ellipsize = TextUtils.TruncateAt.END
        setSingleLine()
    }
}
