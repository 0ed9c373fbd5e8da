/*
 * Shows a title with a placeholder replaced by the book name. After layout, it shortens only the
 * book name, ending it with ..., when the text exceeds the estimated width.
 */
package com.dz.business.base.utils

import android.text.TextUtils
import android.widget.TextView

class TextEllipsisUtil {

  companion object TextEllipsisHelper {
    fun setTitleWithBookName(bookName: String,
        replaceName: String?, title: String, textView: TextView
    ) {
      // A null or empty replaceName shows the title unchanged and skips the shortening pass.
      if (TextUtils.isEmpty(replaceName)) {
        textView.text = title
        return
      }
      replaceName?.let {
        textView.text = if (it.isEmpty()) title else title.replace(it, bookName)

        textView.post {
          ellipsizeBookName(textView, bookName, title, it)
        }
      }
    }

    // 标题超出可显示宽度时，截短书名并以...结尾
    private fun ellipsizeBookName(textView: TextView, bookName: String, title: String, replaceName: String) {
        val emptyWord = '字'
        // Capacity is the view width divided by the width of one CJK character. Example: width 300
        // and character width 30 give 10; a 14-character text cuts 5 from an 8-character book
        // name, keeping 3. The cut is capped so at least one character stays.
        val displayableCharCount = (textView.width / textView.paint.measureText(emptyWord.toString()))

        val count = textView.text.length
        if (count > displayableCharCount && bookName.isNotEmpty()) {
            val intCount = displayableCharCount.toInt()
            val cutCount = (count - intCount + 1).coerceAtMost(bookName.length - 1)
            val bn = bookName
                .substring(0, bookName.length - cutCount)

            val result = title.replace(replaceName, "$bn...")

            textView.text = result
        }
    }
  }
}
