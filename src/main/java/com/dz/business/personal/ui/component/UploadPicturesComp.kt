/*
 * Shows picked pictures as recycler cells followed by an add tile, keeping the cell list in step
 * with UploadPicturesCompVM. bindData hands each path to the view model. Cells are added only when
 * pictureCountLive emits and removed only when pictureDeleteLive emits. Deletions find a cell's
 * position by looking the item up in picturesData, so the picture cells and picturesData must
 * share indexes.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesCompBinding
import com.dz.business.personal.vm.UploadPicturesCompVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.ui.model.UploadPicturesItemBean
import viewmodel.binding.getOrCreateViewModel

class UploadPicturesComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkUploadPicturesCompBinding, String>(
    context, attrs, defStyleAttr
), ActionListenerOwner<UploadPicturesComp.ListListener> {

    override var mActionListener: ListListener? = null
    /**
     * Obtained in initAttrs; every use goes through ?., so without a view model these methods do
     * nothing.
     */
    private var viewModel: UploadPicturesCompVM? = null

    interface ListListener : ActionListener2 {
    }

    override fun onExpose(subExpose: Boolean) {
        RecyclerExposeHelper.onExpose(this, subExpose)
    }

    override fun initAttrs(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) {
        super.initAttrs(context, attrs, defStyleAttr)
        viewModel = getOrCreateViewModel(UploadPicturesCompVM::class.java)
    }

    override fun initView() {
        // The add tile starts as the only cell, and picture cells are later inserted ahead of it.
        val addCell = createAddCell()
        mViewBinding.rvImgList.addCell(addCell)
    }

    /**
     * Returns the strip to its initial state: an empty picture list in the view model and a lone
     * add tile.
     */
    fun clear() {
        viewModel?.clearPictures()
        mViewBinding.rvImgList.removeAllCells()
        mViewBinding.rvImgList.addCell(createAddCell())
    }

    override fun initData() {
        viewModel?.clearPictures()
    }

    override fun initListener() {
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        viewModel?.let { vm ->
            vm.pictureCountLive.observe(owner) {
                // Emissions that differ from vm.pictureCount are dropped, so a cell is added only
                // for a value matching the view model's current count.
                if (it != vm.pictureCount) return@observe
                viewModel?.picturesData?.let { imgList ->
                    val size = imgList.size
                    // Below the limit, the newest picture goes at index size - 1, just ahead of
                    // the add tile: from [add], the first picture lands at 0 giving [p1, add], and
                    // the second lands at 1 giving [p1, p2, add].
                    if (size == vm.maxPictureCount) {
                        // 达到上限，移除位置 5 的单元格后追加最新图片
                        mViewBinding.rvImgList.removeCell(5)
                        // The add tile is not restored in this branch, so the strip has none until
                        // a delete brings it back.
                        mViewBinding.rvImgList.addCell(createItemCell(imgList[size - 1]))
                    } else {
                        // 未达上限，在 size - 1 处插入最新图片
                        mViewBinding.rvImgList.addCell(
                            size - 1, createItemCell(imgList[size - 1])
                        )
                    }
                }
            }
            vm.pictureDeleteLive.observe(owner) { item ->
                viewModel?.let { current ->
                    val size = current.picturesData.size
                    // The cell index is read from picturesData before the item is removed from
                    // that list, and size was captured before either removal.
                    mViewBinding.rvImgList.removeCell(
                        current.picturesData.indexOf(item)
                    )
                    current.picturesData.remove(item)
                    // A full list had no add tile, so deleting from it appends one again at the
                    // end.
                    if (size == current.maxPictureCount) {
                        mViewBinding.rvImgList.addCell(createAddCell())
                    }
                }
            }
        }
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // Every bound value, even null, goes to addPicture; only non-null paths join the upload
        // list that getImgList returns.
        viewModel?.addPicture(data)
        data?.let {
            viewModel?.addImageToUploadList(it)
        }
    }

    fun getImgList(): List<String>? {
        // Returns null when no view model was obtained.
        return viewModel?.imgUploadList
    }

    fun createAddCell() = RecyclerCell<Any>().apply {
        viewClass = UploadPicturesAddComp::class.java
        viewData = ""
        // Each add tile gets its own UploadPicturesAddAction.
        actionListener = UploadPicturesAddAction()
    }

    fun createItemCell(data: UploadPicturesItemBean) =
        RecyclerCell<Any>().apply {
            viewClass = UploadPicturesItemComp::class.java
            viewData = data
            actionListener = object : UploadPicturesItemComp.ActionListener2 {
                // The delete goes to the view model with the item and its path; the cell list
                // itself changes only in the pictureDeleteLive observer.
                override fun onDelete(data: UploadPicturesItemBean?) {
                    viewModel?.deletePicture(data, data?.path)
                }
            }
        }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

}
