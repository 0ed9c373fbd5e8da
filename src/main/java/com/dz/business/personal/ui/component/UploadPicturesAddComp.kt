/*
 * The fixed add tile at the end of the picture upload strip. It shows no data of its own, and a
 * tap anywhere on it calls onAddClick on whatever AddListener the recycler cell attached. Most
 * recycler and exposure hooks are forwarded to RecyclerExposeHelper. Item layout params are the
 * exception: they are built here so every add tile gets the same fixed width.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesAddCompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListener2
import app.action.ActionListenerOwner

class UploadPicturesAddComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkUploadPicturesAddCompBinding, String>(
    context, attrs, defStyleAttr
), ActionListenerOwner<UploadPicturesAddComp.AddListener> {

    interface AddListener : ActionListener2 {
        fun onAddClick()
    }

    override var mActionListener: AddListener? = null

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // The listener is read when the tap happens, so one attached after initListener still
        // receives it; with none set, the tap does nothing.
        registerClickAction(this) {
            val listener = mActionListener
            listener?.onAddClick()
        }
    }

    override fun onExpose(subExpose: Boolean) {
        RecyclerExposeHelper.onExpose(this, subExpose)
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        // Width is 109 dp converted to whole pixels, and height fills the recycler row.
        return RecyclerView.LayoutParams(
            DimensionUtils.dipToPxInt(109),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun getRecyclerViewItemPosition(): Int = RecyclerExposeHelper.getRecyclerViewItemPosition(
        this
    )

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

}
