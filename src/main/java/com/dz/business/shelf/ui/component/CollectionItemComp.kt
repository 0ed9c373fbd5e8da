/*
 * Shows one collection entry (cover, name, subtitle, an optional corner label and a check icon)
 * and handles taps on it. In edit mode, a tap flips the entry's own isSelected flag, redraws the
 * check icon and reports the item to the listener. Otherwise, a tap opens the collection detail
 * page for the item's id. A long press is reported only while CollectionVM.hasDeleteButton is
 * false.
 */
package com.dz.business.shelf.ui.component

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.base.bookdetail.intent.BookCollectionDetailIntent
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfCollectionItemCompBinding
import com.dz.business.shelf.network.CollectionItemVo
import com.dz.business.shelf.vm.CollectionVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CollectionItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : UIConstraintComponent<ShelfCollectionItemCompBinding, CollectionItemVo>(context, attrs),
    ActionListenerOwner<CollectionItemComp.CollectionItemListener> {

    interface CollectionItemListener : ActionListener2 {
        fun onItemSelectChange(vo: CollectionItemVo)
        fun onItemLongPress(item: CollectionItemVo)
    }

    override var mActionListener: CollectionItemListener? = null

    override fun initListener() {
        registerClickAction(this) {
            mData?.let {
                if (it.isEditMode) {
                    //编辑模式
                    it.isSelected = !it.isSelected
                    setItemSelected(it.isSelected)
                    mActionListener?.onItemSelectChange(it)
                } else {
                    //普通模式
                    val intent: BookCollectionDetailIntent =
                        BookDetailMR.get().bookCollectionDetail()
                    intent.id = it.id
                    intent.start()
                }
            }
        }
        setOnLongClickListener {
            mData?.let {
                // 仅在非编辑状态下响应长按
                if (!CollectionVM.hasDeleteButton){
                    mActionListener?.onItemLongPress(it)
                }
            }
            // Returning true consumes the long press in every case, even when nothing is reported,
            // so the press does not also count as a click.
            true
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    private fun setViewData(vo: CollectionItemVo) {
        mViewBinding.apply {
            ivCover.bindData(vo.coverWap)
            tvName.text = vo.name
            tvDes.text = vo.subTitle
            // The corner label appears only for a non-null, non-empty statusTips; both null and ""
            // hide it.
            if (!vo.statusTips.isNullOrEmpty()) {
                tvCorner.visibility = VISIBLE
                tvCorner.text = vo.statusTips
            } else {
                tvCorner.visibility = GONE
            }
            // The check icon is visible only in edit mode, and only there is its image refreshed
            // from isSelected.
            if (vo.isEditMode) {
                mViewBinding.ivCheck.visibility = View.VISIBLE
                setItemSelected(vo.isSelected)
            } else {
                mViewBinding.ivCheck.visibility = View.GONE
            }
        }
    }

    private fun setItemSelected(selected: Boolean) {
        if (selected) {
            mViewBinding.ivCheck.setImageResource(R.drawable.shelf_ic_item_selected)
        } else {
            mViewBinding.ivCheck.setImageResource(R.drawable.shelf_ic_item_unselected)
        }
    }

    override fun bindData(data: CollectionItemVo?) {
        super.bindData(data)
        data?.let {
            setViewData(it)
        }
    }
}
