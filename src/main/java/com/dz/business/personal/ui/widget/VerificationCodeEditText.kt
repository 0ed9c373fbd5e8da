/*
 * Sets numeric input and a length cap in init and reports through a single TextWatcher. Every edit
 * reaches the listener in afterTextChanged, before the length check decides whether to call
 * onTextFinished.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input of the login verification code: digits only, CODE_LENGTH of them. The listener hears each
 * change, and onTextFinished once the code is complete.
 */
class VerificationCodeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnInputTextListener {
        fun onTextChanged(text: CharSequence?)
        fun onTextFinished(text: CharSequence)
    }

    private var listener: OnInputTextListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Caps the text at 6 characters, so the equality check below is the test for a full code.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listener?.onTextChanged(s)
                // Fires each time an edit leaves exactly 6 characters. Typing the sixth digit
                // after 12345 fires it, and replacing one digit of 123456 fires it again.
                if (s != null && s.length == CODE_LENGTH) {
                    listener?.onTextFinished(s)
                }
            }
        })
    }

    fun setOnInputTextListener(listener: OnInputTextListener?) {
        this.listener = listener
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
