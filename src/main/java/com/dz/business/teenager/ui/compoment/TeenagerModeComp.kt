/*
 * Shows the teenager-mode screen: a confirm button, a back icon, an optional policy text with
 * clickable links and several content lines filled with the app name or a stored phone value. The
 * view model is created in initAttrs, and bindData uses it to build the policy text. Both clicks
 * are forwarded to the owner's ActionListener2, and nothing happens while no listener is set.
 * hideBack lets the host remove the back icon without disturbing the layout.
 */
package com.dz.business.teenager.ui.compoment

import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerModeCompBinding
import com.dz.business.teenager.vm.TeenagerModeCompVM
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kv.BaseKv
import app.teenager3.TeenagerModeCompData
import viewmodel.binding.getOrCreateViewModel

class TeenagerModeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<TeenagerModeCompBinding, TeenagerModeCompData>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<TeenagerModeComp.ActionListener2> {
    var mViewModel: TeenagerModeCompVM? = null

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        // bindData dereferences this with !!, so it must be set here before any data that shows
        // the agreement is bound.
        mViewModel = getOrCreateViewModel(TeenagerModeCompVM::class.java)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvDetermine) {
            // Safe calls mean the clicks are ignored until a listener is assigned.
            mActionListener?.onConfirm()
        }
        registerClickAction(mViewBinding.ivBack) {
            mActionListener?.onBack()
        }
    }

    override fun initView() {
        ThemeResourceProvider.commonPositiveBtnDrawable(DimensionUtils.dipToPx(23f))?.let {
            mViewBinding.tvDetermine.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.tvDetermine.setTextColor(it)
        }
    }

    override fun initData() {
    }

    override fun bindData(data: TeenagerModeCompData?) {
        // With null data the button text is cleared and the agreement is hidden, yet the content
        // lines below are still formatted.
        mViewBinding.tvDetermine.text = data?.determine
        if (data?.isShowAgreement == true) {
            mViewBinding.tvAgreement.visibility = View.VISIBLE
            mViewBinding.tvAgreement.text = mViewModel!!.buildPolicyText(context)
            //让文本中的链接可以响应点击
            mViewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            // A fully transparent highlight keeps a tapped link from flashing a selection color.
            mViewBinding.tvAgreement.highlightColor = Color.parseColor("#00000000")
        } else {
            mViewBinding.tvAgreement.visibility = View.GONE
        }

        // Each content resource is used as a format string, and the app name fills its
        // placeholder.
        mViewBinding.tvContent1.text = String.format(
            context.resources.getString(R.string.teenager_mode_content1),
            AppInfoUtils.getAppName()
        )
        mViewBinding.tvContent3.text = String.format(
            context.resources.getString(R.string.teenager_mode_content3),
            AppInfoUtils.getAppName()
        )
        // The fourth content line is formatted with BaseKv.tel instead of the app name.
        mViewBinding.tvContent4.text = String.format(
            context.resources.getString(R.string.teenager_mode_content4),
            BaseKv.tel
        )
    }

    fun hideBack() {
        // INVISIBLE rather than GONE keeps the icon's space, so views laid out around it do not
        // move.
        mViewBinding.ivBack.visibility = View.INVISIBLE
    }

    override var mActionListener: ActionListener2? = null

    /**
     * The owner implements this nested interface, which extends the imported alias and adds the
     * two button callbacks.
     */
    interface ActionListener2 : ActionListener {
        fun onConfirm()
        fun onBack()
    }

}
