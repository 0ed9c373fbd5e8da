/*
 * Edit-mode panel bound to a ShelfState, whose list size is shown as the selected count and
 * compared with count. Buttons report to the EditPanelListener given through setEditCallBack: back
 * and complete both close, the select-all icon or label toggles select-all, and delete fires only
 * for a non-empty list. bindData restyles the delete button and refreshes the count text and the
 * select-all state.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfEditPanelCompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import shelf.data.ShelfState

@NBSInstrumented
class EditPanelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfEditPanelCompBinding, ShelfState>(context, attrs) {

    private var editListener: EditPanelListener? = null
    override fun initListener() {
        mViewBinding.tvDelete.setOnClickListener {
            if (mData?.list?.isNotEmpty() ==true){
                editListener?.onDelete()
            }
        }

        registerClickAction(mViewBinding.ivBack) {
            editListener?.onClose()
        }
        registerClickAction(mViewBinding.tvComplete) {
            editListener?.onClose()
        }
        // 拦截底部面板的点击
        registerClickAction(mViewBinding.panelBottom) {

        }
        registerClickAction(mViewBinding.ivCheckAll){
            toggleSelectAll()
        }
        registerClickAction(mViewBinding.tvSelectAll){
            toggleSelectAll()
        }
    }


    override fun initData() {
    }

    override fun initView() {
        // Top padding equal to the status bar height keeps the panel's content below the status
        // bar.
        setPadding(0,DisplayUtils.getStatusBarHeight(context), 0, 0)
    }


    fun toggleSelectAll() {
        // The icon flips before the listener is called, so the listener receives the new state.
        // The next bindData overwrites it from count and list size.
        mViewBinding.ivCheckAll.isSelected = !mViewBinding.ivCheckAll.isSelected
        editListener?.onSelectAllChange(mViewBinding.ivCheckAll.isSelected)
    }


    fun setEditCallBack(editCallBack: EditPanelListener) {
        this.editListener = editCallBack
    }

    fun setShowBack(){
        mViewBinding.ivBack.visibility =View.VISIBLE
    }

    override fun bindData(data: ShelfState?) {
        super.bindData(data)
        mData?.let {
            if (it.list?.isNotEmpty() == true){
                // A non-empty list gives a clickable red delete button; a null or empty list gives
                // a grey, unclickable one.
                mViewBinding.tvDelete.isClickable =true
                mViewBinding.tvDelete.setShapeBackground(
                    getColor(R.color.common_FFFF6464),
                    DimensionUtils.dipToPxFromInt(15)
                )
            }else{
                mViewBinding.tvDelete.isClickable =false
                mViewBinding.tvDelete.setShapeBackground(
                    getColor(R.color.common_FFB8B8B8),
                    DimensionUtils.dipToPxFromInt(15)
                )
            }
            mViewBinding.tvSelectedItems.text  = "已选 ${it.list?.size} 项"
            // Select-all shows as on only when count equals the list size, for example count 5
            // with 5 listed items.
            mViewBinding.ivCheckAll.isSelected = it.count == it.list?.size
        }
    }

    interface EditPanelListener {
        fun onClose()
        fun onSelectAllChange(selected: Boolean)
        fun onDelete()
    }
}
