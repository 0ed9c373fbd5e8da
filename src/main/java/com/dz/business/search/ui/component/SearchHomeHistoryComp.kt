/*
 * Shows the search history as a row of tappable tags and offers a delete icon for clearing it.
 * bindData rebuilds the tags from the given list, and tapping a tag asks the hosting
 * SearchActivity to search that term. The delete icon hides the keyboard and opens a confirmation
 * dialog. Only a confirm reaches the owner, through ActionListener2.onDeleteConfirmed, and the
 * component never deletes the history itself.
 */
package com.dz.business.search.ui.component

import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.dz.business.base.BBaseMR
import com.dz.business.search.R
import com.dz.business.search.databinding.SearchHomeHistoryCompBinding
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityHelper
import com.dz.business.search.ui.SearchActivity
import java.util.LinkedList

class SearchHomeHistoryComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<SearchHomeHistoryCompBinding, LinkedList<String>>(
        context,
        attrs,
        defStyleAttr
    ),
    ActionListenerOwner<SearchHomeHistoryComp.ActionListener2> {
    override var mActionListener: ActionListener2? = null

    override fun bindData(data: LinkedList<String>?) {
        super.bindData(data)
        // A null or empty history hides the whole container, and tags from an earlier bind stay in
        // flTag unseen.
        if (data.isNullOrEmpty()) {
            mViewBinding.llItem.visibility = GONE
        } else {
            // Clearing first means a rebind replaces the tags instead of appending to them, and
            // the tags follow the list's order.
            mViewBinding.flTag.removeAllViews()
            for (tagName in data) {
                val tagView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.search_history_textview, null) as TextView
                // Because of the as? cast, a tag click does nothing when the host activity is not
                // a SearchActivity, and each click searches the tagName captured for that tag.
                registerClickAction(tagView) {
                    (ActivityHelper.getActivity(this) as? SearchActivity)?.search(tagName)
                }
                tagView.text = tagName
                mViewBinding.flTag.addView(tagView)
            }
            mViewBinding.llItem.visibility = VISIBLE
        }
    }

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.ivDelete) {
            // The soft keyboard is hidden before the confirmation dialog is shown.
            KeyboardUtils.hideKeyboard(ActivityHelper.getActivity(this@SearchHomeHistoryComp))
            showAlert()
        }
    }

    /**
     * Asks for confirmation before the search history is deleted.
     */
    fun showAlert() {
        val intent = BBaseMR.instance.commonAlertDialog()
        intent.title = "确定删除搜索历史吗？"
        // Cancelling the dialog sends nothing, and confirming does nothing while no listener is
        // set.
        intent.onSure {
            mActionListener?.onDeleteConfirmed()
        }.start()
    }

    /**
     * Callback the owner implements to carry out the deletion after the user confirms.
     */
    interface ActionListener2 : ActionListener {
        /**
         * on delete confirmed
         */
        fun onDeleteConfirmed()
    }
}
