/*
 * Reacts to edits of the phone field: once it holds any text, it recolours the field, turns on
 * code sending through the component's view model, and regroups the digits.
 */
package com.dz.business.personal.ui.component

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.dz.business.personal.R

class PhoneNumberWatcher constructor(
  private val text: EditText,
  private val comp: PhoneVerifyCodeComp
): TextWatcher {

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

  override fun afterTextChanged(s: Editable?) {
    s?.apply {
      if (s.isNotEmpty()) {
        text.setTextColor(ContextCompat.getColor(text.context, R.color.common_FFE55749))
        comp.viewModel?.sendCodeEnabled?.value = true
        // Regrouping calls setText, which fires this watcher again; that second pass finds the
        // text already formatted and changes nothing, so the loop ends.
        comp.formatPhoneNumber(comp.mViewBinding.etPhoneNum)
      }
    }
  }
}
