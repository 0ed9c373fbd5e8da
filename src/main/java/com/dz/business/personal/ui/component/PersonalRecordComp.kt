/*
 * Shows the read-record section: a list of books when records exist, or a placeholder otherwise.
 * Tapping either one opens the full read-record screen. The generic bindData casts its Any? input
 * to a list of UserReadRecordVo and forwards it to the typed overload, which builds one
 * PersonalRecordBookComp cell per item.
 */
package com.dz.business.personal.ui.component

import com.dz.foundation.ui.view.recycler.RecyclerCell
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.personal.databinding.PersonalCompRecordBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.trace.SourceTraceManager

/**
 * 阅读记录组件
 */
class PersonalRecordComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCompRecordBinding, Any?>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initView() {
        // Without an item animator, setListData replaces rows without animation.
        mViewBinding.rv.itemAnimator = null
    }

    override fun bindData(data: Any?) {
        bindData(data as List<UserReadRecordVo>?)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clHaveRecord) {
            openReadRecord()
        }
        registerClickAction(mViewBinding.compNotRecord) {
            openReadRecord()
        }

    }

    fun openReadRecord() {
        // The trace node is recorded before the route starts, as in the other personal components.
        SourceTraceManager.record(SourceNode().apply {
            origin = "grzx"
            contentType = "read_record"
        })
        ShelfMR.get().readRecord().start()
    }

    override fun initData() {

    }

    fun bindData(itemList: List<UserReadRecordVo>?) {
        super.bindData(itemList)
        // A null or empty list shows compNotRecord and hides clHaveRecord; a non-empty list does
        // the reverse and fills rv.
        itemList?.takeIf { it.isNotEmpty() }?.let {
            mViewBinding.rv.setListData(it) { item ->
                RecyclerCell<Any>(PersonalRecordBookComp::class.java, item)
            }
            mViewBinding.clHaveRecord.visibility = View.VISIBLE
            mViewBinding.compNotRecord.visibility = View.GONE
        } ?: kotlin.run {
            mViewBinding.clHaveRecord.visibility = View.GONE
            mViewBinding.compNotRecord.visibility = View.VISIBLE
        }
    }

}
