/*
 * Shows one shelf cell for a Book: the cover, the name and up to two role names, and tapping the
 * cover opens the reader for that book. Data goes through bindData, then the base class, then
 * setViewData, while the click handler reads mData at tap time.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.reader.ReaderMR
import com.dz.business.teenager.data.Book
import com.dz.business.teenager.databinding.TeenagerShelfItemCompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<TeenagerShelfItemCompBinding, Book>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivCover) {
            // If no Book is bound or its bookId is null, the tap does nothing.
            mData?.bookId?.let { bookId ->
                openReader(bookId)
            }
        }
    }

    override fun initData() {
    }

    fun openReader(bookId: String) {
        val intent = ReaderMR.get().reader()
        intent.bookId = bookId
        // Kotlin's nullable toString turns a missing mData or shortTag into the text "null".
        intent.shortTag = mData?.shortTag.toString()
        intent.start()
    }

    private fun setViewData(data: Book) {
        mViewBinding.ivCover.bindData(data.coverWap)
        mViewBinding.tvName.text = data.bookName
        // The second role is cleared on every bind so a reused cell never keeps an earlier book's
        // name, and it is filled again only when both names fit.
        mViewBinding.tvRole1.text = null
        if (data.roleName?.contains(",") == true) {
            //包含逗号时展示前两个角色（名字过长时只展示一个）
            val names = data.roleName?.split(",")
            if (!names.isNullOrEmpty() && names.size > 1) {
                val name1 = names[0]
                val name2 = names[1]
                // breakText counts how many characters of the joined names fit in 88dp with
                // tvRole0's paint, and a count equal to the full length means both fit. For
                // example, "Al,Bo" joins to 4 characters, so a result of 4 shows Bo and a result
                // of 3 leaves only Al.
                if (name1.plus(name2).length == mViewBinding.tvRole0.paint.breakText(name1.plus(name2), true, DimensionUtils.dipToPxInt(88).toFloat(), null)) {
                    mViewBinding.tvRole1.text = name2
                }
                mViewBinding.tvRole0.text = name1
            }
        } else {
            // Without a comma, the whole roleName, possibly null, goes into the first role view.
            mViewBinding.tvRole0.text = data.roleName
        }
    }

    override fun bindData(data: Book?) {
        super.bindData(data)
        // A null Book skips the view updates, so the views keep what they showed before.
        data?.let { setViewData(it) }
    }
}
