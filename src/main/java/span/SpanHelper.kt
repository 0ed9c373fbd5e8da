package span

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Marks link texts inside a text: every place the link text stands becomes clickable, in the given
 * colour, without underline, and tells the listener which link text was tapped. A link text that
 * is empty or not in the text leaves the text as it is.
 */
object SpanHelper {

    fun createLinkSpan(
        text: CharSequence,
        context: Context,
        linkText: String,
        listener: SpanClickListener,
        @ColorRes color: Int
    ): SpannableString = appendLink(SpannableString(text), context, linkText, listener, color)

    fun appendLink(
        spannable: SpannableString,
        context: Context,
        linkText: String,
        listener: SpanClickListener,
        @ColorRes color: Int
    ): SpannableString {
        if (linkText.isEmpty()) return spannable
        val linkColor = ContextCompat.getColor(context, color)
        val text = spannable.toString()
        var start = text.indexOf(linkText)
        while (start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onClick(widget, linkText)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(linkText, start + linkText.length)
        }
        return spannable
    }
}
