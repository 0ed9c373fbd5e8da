/*
 * A list item view for one reading record: bindData stores the record and renderBookInfo draws the
 * cover, name, intro, tags and optional date title. A tap toggles selection when the selector is
 * showing, mirroring the state into the record and notifying the listener. Otherwise it logs a
 * click event and opens the reader at the locally saved chapter, or at the server's chapter if
 * none is saved. A long press reports the adapter position, and becoming visible logs an exposure
 * event.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import app.repository.dao.DaoProvider

import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfReadRecordItemCompBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.events.hive.HiveExposureTE
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadRecordItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfReadRecordItemCompBinding, UserReadRecordVo>(
    context, attrs, defStyleAttr
), ActionListenerOwner<ReadRecordItemComp.ItemActionListener> {

    /**
     * Set by the owning list; while null, selection changes and long presses are silently dropped.
     */
    override var mActionListener: ItemActionListener? = null

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            mData?.let {
                // Edit mode is read from the selector's visibility, which renderBookInfo sets. The
                // view state and the record's isSelected are kept in step so that a later rebind
                // restores the tick.
                if (mViewBinding.ivSelector.visibility == View.VISIBLE) {
                    mViewBinding.ivSelector.isSelected = !mViewBinding.ivSelector.isSelected
                    it.isSelected = mViewBinding.ivSelector.isSelected
                    mActionListener?.onItemSelectChanged(it)
                } else {
                    openReader()
                }
            }
        }
        setOnLongClickListener { v: View? ->
            mActionListener?.onItemLongPress(recyclerViewItemPosition)
            // Returning true consumes the long press, so the click action does not also run.
            true
        }
    }

    fun renderBookInfo(data: UserReadRecordVo?) {
        data?.run {
            // Only an explicit false hides the selector; any other value shows it.
            if (editMode == false) {
                mViewBinding.ivSelector.visibility = View.GONE
            } else {
                mViewBinding.ivSelector.visibility = View.VISIBLE
            }
            mViewBinding.ivBook.bindData(coverWap)
            mViewBinding.ivSelector.isSelected = isSelected
            mViewBinding.tvBookName.text = bookName
            mViewBinding.tvDes.text = introduction
            mViewBinding.tvTag.bindData(
                if (tags.isNullOrEmpty()) {
                    listOf(nullToEmpty(totalWordSize), nullToEmpty(readUv))
                } else {
                    tags.filterNotNull()
                }
            )
            if (showTitle) {
                mViewBinding.tvTitle.text = dateTitle
                mViewBinding.tvTitle.visibility = View.VISIBLE
            } else {
                // The title text is set in both branches, so showTitle only controls visibility.
                mViewBinding.tvTitle.text = dateTitle
                mViewBinding.tvTitle.visibility = View.GONE
            }
        }
    }

    /**
     *  type 1 数据曝光，2 点击
     */
    fun trackExposure(type :Int) {
        mData?.let {
            val node = SourceNode()
            node.origin = it.mOrigin ?: ""
            node.channelName = "阅读记录"
            node.channelId = "read_record"
            node.contentId = it.bookId ?: ""
            node.contentName = it.bookName ?: ""
            node.contentPos = it.contentPosition
            node.contentType = "reader"
            val event: HiveExposureTE = DzTrackEvents.get().hiveExposureEvent()
            // A type of 2 attaches the node as a click source, and any other value attaches it as
            // an exposure source; both go out on the same event kind.
            if (type == 2){
                event.withClickSource(node)
            }else{
                event.withSource(node)
            }
            event.track()
        }
    }

    fun openBook(bid: String, serverCid: String, severShortTag: Int?) {
        // Each call starts a new main-thread coroutine: the DAO lookup runs on IO, then the reader
        // is started back on the main thread.
        MainScope().launch {
            // 从本地书架获取章节id
            val bookEntity = withContext(Dispatchers.IO) {
                DaoProvider.getBookDao().getBookById(bid)
            }
            val localCid = bookEntity?.cur_cid
            // 本地为空则使用服务端返回数据
            val cid = if (localCid.isNullOrEmpty()) serverCid else localCid
            ReaderMR.get().reader().apply {
                this.bookId = bid
                this.chapterId = cid
                // A null severShortTag becomes the string "null" through toString().
                this.shortTag = severShortTag.toString()
            }.start()
        }
    }

    fun openReader() {
        mData?.run {
            trackExposure(2)
            // A missing bookId or chapterId is passed on as an empty string.
            openBook(bookId ?: "", chapterId ?: "", shortTag)
        }
    }

    /**
     * Callbacks the owning list implements to track selection and start edit actions.
     */
    interface ItemActionListener : ActionListener {
        fun onItemSelectChanged(info: UserReadRecordVo)
        fun onItemLongPress(position: Int)
    }

    override fun initView() {

    }

    override fun onExpose(expose: Boolean) {
        // Only the transition to visible is tracked, and it uses type 1.
        if (expose) {
            trackExposure(1)
        }
    }

    override fun bindData(data: UserReadRecordVo?) {
        super.bindData(data)
        // Rendering reads the passed record directly, while the click and tracking handlers read
        // the stored mData.
        renderBookInfo(data)
    }
}
