/*
 * An EditText that regroups typed digits into a spaced 3-4-4 layout as the user types, and checks
 * the digits against a mobile-number pattern when asked. The TextWatcher strips spaces, rebuilds
 * the text with formatPhoneNumber, writes it back and puts the cursor at the end. The formatting
 * flag keeps that write-back from re-entering the watcher. checkVerify reads the same text with
 * spaces removed and reports failures through ToastUtil.
 */
package com.dz.business.personal.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dz.platform.common.toast.ToastUtil

class PhoneEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    /**
     * True only while afterTextChanged rewrites the text. setText fires this watcher again, so
     * without the flag the rewrite would recurse.
     */
    private var formatting: Boolean = false

    init {

        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text is left as is, so clearing the field does not trigger a rewrite.
                if (!formatting && !s.isNullOrEmpty()) {
                    formatting = true
                    val formattedPhoneNumber =
                        formatPhoneNumber(s.toString().replace(" ", ""))
                    setText(formattedPhoneNumber)
                    // The caret always jumps to the end, even when the edit was made in the middle
                    // of the number.
                    setSelection(formattedPhoneNumber.length)
                    formatting = false
                }
            }
        })
    }

    /**
     * 校验
     */
    fun checkVerify(): Boolean {
        val accountText = text.toString().replace(" ", "")
        if (accountText.isEmpty()) {
            ToastUtil.show("请输入手机号")
            return false
        }
        // Accepts exactly 11 digits that start with 1; the spaces were already removed above.
        val format = "^1[0-9]{10}\$"
        if (!accountText.matches(format.toRegex())) {
            ToastUtil.show("请输入正确的手机号码")
            return false
        }
        return true
    }


    /**
     * 格式化手机号
     */
    private fun formatPhoneNumber(number: String): String {
        var string = number
        // Up to 3 digits are returned unchanged. For example, "1381234" (7 digits) becomes "138
        // 1234", and an 11-digit string becomes "138 1234 5678". Digits past the eleventh are
        // dropped.
        if (string.length > 3) {
            string = when {
                string.length <= 7 -> "${string.substring(0, 3)} ${string.substring(3)}"

                string.length <= 11 -> {
                    "${string.substring(0, 3)} ${string.substring(3, 7)} " +
                            string.substring(7)
                }

                else -> {
                    "${string.substring(0, 3)} ${string.substring(3, 7)} ${string.substring(7, 11)}"
                }
            }
        }
        return string
    }

}
