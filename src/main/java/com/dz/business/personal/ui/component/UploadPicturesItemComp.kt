/*
 * Shows one picked image in an upload-pictures list as a rounded thumbnail with a delete icon, and
 * passes delete taps to the owner's listener. bindData stores the bean through super and loads its
 * path into the icon. The delete click later reads that same stored mData, so a tap always reports
 * the item last bound to this view. The recycler and exposure overrides all forward to
 * RecyclerExposeHelper with this component, so the component itself holds none of that state.
 */
package com.dz.business.personal.ui.component

import app.action.ActionListenerOwner
import app.action.ActionListener2 as BaseActionListener2
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesItemCompBinding
import com.dz.business.personal.vm.UploadPicturesItemCompVM
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.imageloader.loadImageFromObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.ui.model.UploadPicturesItemBean
import viewmodel.binding.getOrCreateViewModel

/**
 * @desc 上传图片组件
 */
class UploadPicturesItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkUploadPicturesItemCompBinding, UploadPicturesItemBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<UploadPicturesItemComp.ActionListener2> {
    /**
     * Each recycler and exposure override in this block only forwards to RecyclerExposeHelper,
     * passing this component so the helper can do the lookup or exposure work.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onExpose(real: Boolean) {
        RecyclerExposeHelper.onExpose(this, real)
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    /**
     * This is lateinit, so reading it before initAttrs has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UploadPicturesItemCompVM

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        // super.initAttrs runs first. The !! turns a null result from getOrCreateViewModel into a
        // NullPointerException during construction rather than a failure later on.
        viewModel = getOrCreateViewModel(UploadPicturesItemCompVM::class.java)!!
    }

    override fun initData() {

    }

    override fun initListener() {
        // The tap passes mData, which is the bean last given to bindData, or null if nothing has
        // been bound yet. If no listener is set, the safe call makes the tap do nothing.
        registerClickAction(mViewBinding.ivDelete) {
            mActionListener?.onDelete(mData)
        }
    }

    override fun initView() {

    }

    /**
     * The owner sets this through ActionListenerOwner to receive onDelete. It is null until then.
     */
    override var mActionListener: ActionListener2? = null


    //注册监听
    interface ActionListener2 : BaseActionListener2 {
        // 删除图标点击
        fun onDelete(data: UploadPicturesItemBean?)
    }

    override fun bindData(data: UploadPicturesItemBean?) {
        super.bindData(data)
        // super.bindData must run first so that mData holds the new bean before its path is read
        // here. The 8 dp corner radius is converted to whole pixels, and the same placeholder
        // drawable is shown both while loading and on failure.
        mViewBinding.ivIcon.loadImageFromObject(
            mData?.path,
            cornerRadius = DimensionUtils.dipToPxInt(8),
            loadingResId = R.drawable.bbase_default_pendant,
            failureResId = R.drawable.bbase_default_pendant
        )
    }
}
