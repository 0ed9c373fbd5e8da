/*
 * Masked numeric entry capped at four characters. A TextWatcher set up in init reports every edit
 * to the one registered listener, then reports completion whenever the text is exactly four long.
 * Only edits made after setOnInputListener reach anyone, and a later call replaces the earlier
 * listener. clearText goes through the same watcher, so it reports an empty change. The keyboard
 * helpers ask the InputMethodManager to show or hide the soft keyboard for this view.
 */
package com.dz.business.teenager.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * Digit input of a fixed length (the 4-digit teenager password): tells its listener of every
 * change, and that the input is complete once all digits are in.
 */
class DzInputNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    interface OnInputListener {
        fun onInputComplete(text: String?)
        fun onInputChanged(text: String?)
    }

    private val length = 4
    private var listener: OnInputListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The filter cuts typed and pasted text off at length, so the text never passes four and
        // completion is reported on reaching it.
        filters = arrayOf(InputFilter.LengthFilter(length))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                listener?.onInputChanged(text)
                if (text?.length == length) listener?.onInputComplete(text)
            }
        })
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    fun clearText() {
        setText("")
    }

    fun showSoftInput() {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }
}
