/*
 * Shows a bottom-sliding dialog that offers to resume a book taken from the view model's route
 * intent, styled by StyleProviderDelegate and ThemeResourceProvider. initView binds the cover,
 * name, role, read count, title and button text, then reports the show to OCPCManager. The close
 * button reports a stop to OCPCManager before dismissing. Continue fires the intent's onJump,
 * records a source node with SourceTraceManager, hands its latest JSON to the shelf contract,
 * starts the reader and dismisses. The reader chapter prefers the locally stored book's current
 * chapter and falls back to OCPCManager's result chapter.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.main.R
import com.dz.business.main.databinding.MainOcpcBookDialogBinding
import com.dz.business.main.vm.OCPCBookDialogVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.imageloader.loadImageFromObject
import com.dz.foundation.network.requester.RequestException
import app.landing.StyleProviderDelegate
import app.repository.dao.DaoProvider
import app.trace.SourceTraceManager
import shelf.BookCallback
import shelf.ShelfContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dz.business.base.reader.ReaderMR

/**
 * @Description: OCPC书籍弹窗
 */
class OCPCBookDialog(context: Context) : BaseDialogComp<MainOcpcBookDialogBinding, OCPCBookDialogVM>(
    context
) {

    override fun getEnterAnim(): Int = R.anim.common_bottom_in

    override fun getExitAnim(): Int = R.anim.common_bottom_out

    override fun initData() {
        // Outside taps are ignored, so the dialog has to be ended through its own buttons.
        dialogSetting.cancelOnTouchOutside = false
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            // The stop is dispatched before the dialog is dismissed.
            OCPCManager.dispatchStop()
            dismiss()
        }
        registerClickAction(mViewBinding.tvContinue) {
            continueReading()
        }
    }

    override fun initView() {
        val styleProvider = StyleProviderDelegate
        // Each style element is applied only when the provider returns non-null, otherwise the
        // layout's defaults stay.
        styleProvider.getBackground()?.let { drawable ->
            mViewBinding?.rlContainer?.background = drawable
        }
        styleProvider.getBadgeRes()?.let { textColorRes ->
            val textColor = getColor(textColorRes)
            mViewBinding?.tvRole?.setTextColor(textColor)
            mViewBinding?.tvPersonNum?.setTextColor(textColor)
        }
        styleProvider.getTabColors()?.let { colors ->
            if (colors.size == 2) {
                mViewBinding?.tvPersonNum?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, colors[0]),
                    null,
                    ContextCompat.getDrawable(context, colors[1]),
                    null
                )
            }
        }
        // 继续阅读按钮
        val radius = DimensionUtils.dipToPx(22f)
        // All four corners get the same 22dp radius.
        ThemeResourceProvider.commonPositiveBtnDrawable(radius, radius, radius, radius)
            ?.let { drawable ->
                mViewBinding?.tvContinue?.background = drawable
            }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let { textColor ->
            mViewBinding?.tvContinue?.setTextColor(textColor)
        }

        // With no route intent or no bookInfo nothing is bound and the layout text stays, but
        // notifyShow below still runs.
        mViewModel?.getRouteIntent()?.bookInfo?.let { book ->
            mViewBinding?.ivBook?.loadImageFromObject(
                book.coverWap,
                cornerRadius = DimensionUtils.dipToPxInt(2),
                loadingResId = R.drawable.bbase_default_cover_round,
                failureResId = R.drawable.bbase_default_cover_round
            )
            mViewBinding?.tvName?.text = book.bookName

            // A null or empty role uses GONE, so the view takes no space.
            if (!TextUtils.isEmpty(book.roleName)) {
                mViewBinding?.tvRole?.visibility = View.VISIBLE
                mViewBinding?.tvRole?.text = book.roleName
            } else {
                mViewBinding?.tvRole?.visibility = View.GONE
            }

            mViewBinding?.tvPersonNum?.text = book.readNumTips
            // A null server title or subtitle falls back to the built-in default text.
            mViewBinding?.tvTitle?.text = book.title ?: "你刚刚看过的书"
            mViewBinding?.tvContinue?.text = book.subTitle ?: "继续阅读"
        }
        OCPCManager.notifyShow()
    }

    fun continueReading() {
        // onJump fires even when bookInfo is null, but dismiss only happens inside the let, so
        // without a book the dialog stays open.
        mViewModel?.getRouteIntent()?.onJump()
        mViewModel?.getRouteIntent()?.bookInfo?.let { book ->
            // 加入书架
            val sourceNode: SourceNode = buildSourceNode(
                book.bookId ?: "",
                book.bookName ?: ""
            )
            val sourceManager = SourceTraceManager
            sourceManager.record(sourceNode)
            // A null bookId becomes an empty string here, while openOcpcBook returns early on a
            // null bookId.
            addBookToShelf(book.bookId ?: "", sourceManager.getLatestJson())
            // 跳转阅读器
            openOcpcBook(book)
            // The reader starts asynchronously in a coroutine, so the dialog is dismissed before
            // the reader actually opens.
            dismiss()
        }
    }

    fun addBookToShelf(bookId: String, sourceTrace: String) {
        ShelfContract.get().deleteBooks(
            bookId,
            "",
            sourceTrace,
            "ocpc弹窗加入",
            BookRequestCallback()
        )
    }

    /**
     * The origin and channel fields are fixed values, and only the content id and name vary per
     * book.
     */
    fun buildSourceNode(bookId: String, bookName: String): SourceNode {
        return SourceNode().apply {
            origin = "ocpc"
            channelId = "delay"
            channelName = "延迟归因"
            contentId = bookId
            contentName = bookName
            contentType = "reader"
        }
    }

    class BookRequestCallback : BookCallback() {

        override fun onStart() {
        }

        override fun onError(e: RequestException) {
        }

        override fun onSuccess(bookInfo: BookEntity) {
        }

    }

    /**
     * 打开指定书籍
     */
    fun openOcpcBook(info: BaseBookInfo) {
        // Without a bookId no reader is opened.
        val bookId = info.bookId ?: return
        // The OCPC chapter is read once, before the coroutine starts, and becomes an empty string
        // when there is no result.
        val ocpcCid = OCPCManager.getResult()?.chapterId ?: ""
        // The database lookup runs on the IO dispatcher, and the reader is then started back on
        // the main dispatcher.
        MainScope().launch {
            val book = withContext(Dispatchers.IO) {
                DaoProvider.getBookDao().getBookById(bookId)
            }
            val curCid = book?.cur_cid
            // Example: a stored cur_cid "123" wins over an OCPC chapter "456". If the book is not
            // in the database or its cur_cid is empty, "456" is used, and with no OCPC result the
            // chapterId becomes "".
            val cid = if (!curCid.isNullOrEmpty()) {
                curCid
            } else {
                ocpcCid
            }
            ReaderMR.get().reader().apply {
                this.bookId = bookId
                chapterId = cid
                // getResult is read again inside the coroutine, so dataId reflects the value at
                // that moment, not the one captured before launch.
                ocpcDataId = OCPCManager.getResult()?.dataId
                shortTag = info.shortTag.toString()
            }.start()
        }
    }

}
