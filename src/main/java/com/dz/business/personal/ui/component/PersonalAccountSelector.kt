/*
 * Offers two account choices after a login conflict and reports the chosen one to a listener.
 * bindData builds the rows, appending each view to items and its info to accountInfos at the same
 * index. Checking a row runs itemSelectionListener, which records selectedIndex and unchecks the
 * other rows. The OK button then passes accountInfos[selectedIndex] to mActionListener, so
 * bindData must run before OK does anything.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.databinding.PersonalLoginAccountSelectorBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class PersonalAccountSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalLoginAccountSelectorBinding, Int>(
    context,
    attrs,
    defStyleAttr,
), ActionListenerOwner<PersonalAccountSelector.OnAccountSelectedListener> {

    /**
     * Index-aligned with accountInfos, since bindData appends to both in the same order.
     */
    val items = mutableListOf<PersonalAccountSelectorItem>()
    val accountInfos = mutableListOf<AccountSelectorInfo>()

    /**
     * Starts at 0 to match the first row, which bindData checks. Code in this class only ever sets
     * it to a found index.
     */
    var selectedIndex: Int = 0

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnOk) {
            // Inside this class the index never goes below zero, so this branch is reached only
            // when outside code sets selectedIndex directly.
            if (selectedIndex < 0) {
                ToastUtil.show("请先选择")
                return@registerClickAction
            }

            // Before bindData both lists are empty, so the default index 0 fails this check and OK
            // silently does nothing.
            if (selectedIndex >= items.size) {
                return@registerClickAction
            }

            // With no listener set, nothing happens.
            mActionListener?.onAccountSelected(accountInfos[selectedIndex])
        }
    }

    override fun initView() {
        ThemeResourceProvider.commonPositiveBtnDrawable(DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f))
            ?.let {
                mViewBinding.btnOk.background = it
            }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.btnOk.setTextColor(it)
        }
    }

    override var mActionListener: OnAccountSelectedListener? = null

    /**
     * The bound Int only reaches super. Each call appends two more rows and infos, so repeated
     * calls grow both lists.
     */
    override fun bindData(data: Int?) {
        super.bindData(data)

        var lp = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val info = AccountSelectorInfo("绑定当前账号(解绑原先账号)", "原先账号的看点余额及vip天数将转移至当前账号", 1)
        val item = PersonalAccountSelectorItem(context).apply {
            mActionListener = itemSelectionListener
            this.bindData(info)
            // Starting checked keeps this row in step with selectedIndex's default of 0.
            this.onCheckedChanged(true)
        }
        accountInfos.add(info)
        mViewBinding.layoutAccount.addView(item, lp)
        items.add(item)

        // Fresh LayoutParams keep the 16dp top margin below from applying to the first row.
        lp = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val info2 = AccountSelectorInfo("登录原先账号", "", 0)
        val item2 = PersonalAccountSelectorItem(context).apply {
            mActionListener = itemSelectionListener
            this.bindData(info2)
            this.onCheckedChanged(false)
        }
        accountInfos.add(info2)
        lp.topMargin = DimensionUtils.dipToPxInt(16)
        mViewBinding.layoutAccount.addView(item2, lp)
        items.add(item2)
    }

    fun interface OnAccountSelectedListener : ActionListener {
        fun onAccountSelected(info: AccountSelectorInfo)
    }

    // Remembers the checked item's index and unchecks all the others
    private val itemSelectionListener = object : PersonalAccountSelectorItem.ActionListener2 {
        override fun onChecked(item: PersonalAccountSelectorItem) {
            this@PersonalAccountSelector.items.forEachIndexed { index, view ->
                if (view == item) {
                    selectedIndex = index
                } else {
                    // Every row except the tapped one is unchecked. If the item is not in items,
                    // the index stays unchanged but all listed rows are still unchecked.
                    view.onCheckedChanged(false)
                }
            }
        }
    }

}
