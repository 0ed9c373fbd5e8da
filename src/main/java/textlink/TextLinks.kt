package textlink

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

/**
 * Reports a tap on a linked piece of text, with that text.
 */
interface OnTextClickListener {
    fun onClick(widget: View, clickContent: String)
}

/** The text with each occurrence of clickText made a link that reports it to the listener. */
fun CharSequence.toClickableText(context: Context, clickText: String, listener: OnTextClickListener): CharSequence =
    SpannableString(this).addClickableText(context, clickText, listener)

/** Links each occurrence of clickText in the text as well, keeping the links already set. */
fun CharSequence.addClickableText(context: Context, clickText: String, listener: OnTextClickListener): CharSequence {
    val text = this as? SpannableString ?: SpannableString(this)
    var start = text.indexOf(clickText)
    while (clickText.isNotEmpty() && start >= 0) {
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget, clickText)
        }, start, start + clickText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = text.indexOf(clickText, start + clickText.length)
    }
    return text
}
