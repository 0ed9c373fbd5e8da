/*
 * Provides a phone-number field with a get-code button that asks a view model to send a
 * verification code and reports the outcome to a host listener. Two text watchers write the view
 * model's sendCodeEnabled flag, and subscribeObserver turns that flag into the field colour and
 * the enabled state of the button. A click checks the interceptor, checks the number, and calls
 * sendVerifyCode. The observer of verCodeResult then routes the result to onVerCodeSent or
 * onVerCodeFailed. viewModel stays null until initAttrs runs, and every use is null-safe, so calls
 * made earlier do nothing.
 */
package com.dz.business.personal.ui.component

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalPhoneVerifyCodeBinding
import com.dz.business.personal.vm.PhoneVerifyCodeVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import viewmodel.binding.getOrCreateViewModel
import java.util.regex.Pattern

class PhoneVerifyCodeComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalPhoneVerifyCodeBinding, Int>(context, attrs, defStyleAttr),
  ActionListenerOwner<PhoneVerifyCodeComp.VerifyCodeListener> {

  var viewModel: PhoneVerifyCodeVM? = null

  override var mActionListener: VerifyCodeListener? = null

  /**
   * 初始化属性
   */
  override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    viewModel = getOrCreateViewModel(PhoneVerifyCodeVM::class.java)
  }

  /**
   * 初始化点击事件
   */
  override fun initListener() {
    mViewBinding.etPhoneNum.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

      override fun afterTextChanged(s: Editable?) {
        s?.apply {
          // This fires on every edit, deletions included, so emptying the field disables sending,
          // while PhoneNumberWatcher only ever sets the flag to true.
          viewModel?.sendCodeEnabled?.value = length > 0
        }
      }
    })
    registerClickAction(mViewBinding.layoutGetCode) {
      // If there is no listener, or the listener returns true, the code is fetched here; false
      // hands control to the listener, which may run the given block later.
      viewModel?.let { viewModel ->
        if (mActionListener?.interceptGetCode { getCode() } != false) {
          getCode()
        }
      }
    }
  }

  /**
   * 初始化视图
   */
  override fun initView() {
    mViewBinding.etPhoneNum.apply {
      paint.isFakeBoldText = true
      addTextChangedListener(PhoneNumberWatcher(this, this@PhoneVerifyCodeComp))
    }
  }

  /**
   * 初始化数据
   */
  override fun initData() {

  }

  override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
    super.subscribeObserver(lifecycleOwner)
    viewModel?.sendCodeEnabled?.observe(lifecycleOwner) {
      if (it == true) {
        mViewBinding.etPhoneNum.setTextColor(
          ContextCompat.getColor(context, R.color.common_FF222222)
        )
        mViewBinding.layoutGetCode.isEnabled = true
        mViewBinding.btnGetCode.isEnabled = true
      } else {
        mViewBinding.etPhoneNum.setTextColor(
          ContextCompat.getColor(context, R.color.common_FFE55749)
        )
        mViewBinding.layoutGetCode.isEnabled = false
        mViewBinding.btnGetCode.isEnabled = false
      }
      mViewBinding.etPhoneNum.setTextColor(if (it == true) getColor(R.color.common_FF333333) else getColor(R.color.common_FFDF6144))
    }
    viewModel?.verCodeResult?.observe(lifecycleOwner) {
      // Result 1 means sent: the listener gets the phone, a countdown of 60 seconds when seconds
      // is null, and the code pattern. Result 2 means the number is bound to another account.
      // Anything else, a null response included, is a generic failure, with code -1 when there is
      // no response.
      if (it?.data?.result == 1) {
        it.data?.let { data ->
          mActionListener?.onVerCodeSent(
            data.phone,
            data.seconds ?: 60,
            data.verifyCodeRegex
          )
        }
      } else if (it?.data?.result == 2) {
        mActionListener?.onVerCodeFailed(it.code, it.data?.msg ?: "该手机号已绑定其他账号")
      } else {
        mActionListener?.onVerCodeFailed(it?.code ?: -1, it?.data?.msg ?: "获取验证码失败")
      }
    }

    viewModel?.errorMessage?.observe(lifecycleOwner) {
      ToastUtil.show(it)
    }
  }

  /**
   * 设置类型
   */
  override fun bindData(data: Int?) {
    super.bindData(data)
    // Null data keeps the type already stored in the view model.
    data?.let {
      viewModel?.type = it
    }
  }


  /**
   * 显示获取验证码加载
   */
  fun showBtnLoading() {
    mViewBinding.btnLoading.visibility = VISIBLE
  }

  /**
   * 隐藏获取验证码加载
   */
  fun dismissBtnLoading() {
    mViewBinding.btnLoading.visibility = GONE
  }

  /**
   *   发送验证码
   */
  private fun getCode() {
    // The spaces added by formatPhoneNumber are removed, so "138 1234 5678" becomes "13812345678".
    val phone = mViewBinding.etPhoneNum.text.toString().replace(" ", "")
    if (phone.isEmpty()) {
      ToastUtil.show("请输入手机号")
      return
    }
    // The number must be exactly 11 digits and start with 1.
    if (!phone.matches(Regex("^1[0-9]{10}$"))) {
      ToastUtil.show("请输入正确的手机号码")
      // The button stays disabled until the next edit turns it back on.
      viewModel?.sendCodeEnabled?.value = false
      return
    }
    viewModel?.sendVerifyCode(phone)
  }

  /**
   * 将输入格式化为 3-4-4 分段的手机号，并修正光标位置
   */
  fun formatPhoneNumber(editText: EditText) {
    // Only digits are kept, at most 11, so "138a12345678" yields "13812345678". The spaces then go
    // in at index 3 and then 8, giving "138 1234 5678", so the text is at most 13 characters long.
    val sb = StringBuilder()
    for (i in 0 until editText.length()) {
      if (sb.length >= 11) break
      val pattern = Pattern.compile("^[0-9]*$")
      val matcher = pattern.matcher("${editText.text[i]}")
      if (editText.text[i] != ' ' && matcher.matches())
        sb.append(editText.text[i])
    }
    if (sb.length > 3) {
      sb.insert(3, ' ')
    }
    if (sb.length > 8) {
      sb.insert(8, ' ')
    }
    // Comparing first stops setText from running when nothing changed, which also ends re-entry
    // from the watchers.
    if (sb.toString() != editText.text.toString()) {
      // The cursor is moved past a space that was just inserted. Typing the fourth digit leaves
      // "1381" with the cursor at 4; the text becomes "138 1" with length 5, so the index moves
      // from 4 to 5, the end.
      var index = editText.selectionEnd
      editText.setText(sb.toString())
      val length = sb.length
      if (length > 13) {
        editText.setSelection(if (index > length) length else index)
      } else if (length <= 13 && length > 9) {
        if (index == 4 || index == 9) {
          index += 1
        }
        editText.setSelection(if (index < length) index else length)
      } else if (length <= 9 && length > 4) {
        if (index == 4) {
          index += 1
        }
        editText.setSelection(if (index < length) index else length)
      } else {
        // For four characters or fewer, no space is involved and the cursor is only clamped to the
        // length.
        editText.setSelection(if (index >= length) length else index)
      }
    }
  }

  interface VerifyCodeListener : ActionListener2 {
    /**拦截获取验证码按钮事件，返回false时不再获取验证码，
     * 可由调用方执行block获取*/
    fun interceptGetCode(block:() -> Unit): Boolean
    /**发送验证码成功，countDownSeconds为倒计时秒数*/
    fun onVerCodeSent(
      phone: String?,
      countDownSeconds: Int,
      verifyCodeRegex: String?
    )

    /**发送验证码动作失败*/
    fun onVerCodeFailed(code: Int, msg: String)
  }
}
