/*
 * Shows a book's cover, name and author at the top of the catalog and opens the book's detail page
 * on a tap. bindData fills the views from the bean and then calls resetColor, which can also be
 * called again later to repaint the name, author and arrow without binding again.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderCatalogTopCompBinding
import com.dz.business.reader.utils.ReaderCatalogColors
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadImageFromObject
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 目录页顶部的书籍信息: 封面、书名、作者。从阅读器进入时点击打开书籍详情 (带箭头)；从书籍详情进入时
 * 不再跳转，箭头隐藏。文字颜色与箭头取自 [ReaderCatalogColors]。
 */
class CatalogTopComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCatalogTopCompBinding, CatalogTopBean>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        // The click reads mData when the tap happens, so it follows the latest bindData, and a tap
        // before any bind does nothing.
        registerClickAction(this) {
            val bean = mData ?: return@registerClickAction
            // isFromBookDetail is nullable: only an explicit true stops the jump, so null behaves
            // like an entry from the reader; a null or empty book id also stops it.
            if (bean.isFromBookDetail == true || bean.bookId.isNullOrEmpty()) return@registerClickAction
            BookDetailMR.get().bookDetail().apply { bookId = bean.bookId }.start()
        }
    }

    override fun bindData(data: CatalogTopBean?) {
        super.bindData(data)
        // A null bean leaves every view showing what it had before.
        data ?: return
        mViewBinding.ivBookCover.loadImageFromObject(
            data.bookCoverUrl, 4.dp, R.drawable.bbase_default_cover, R.drawable.bbase_default_cover
        )
        mViewBinding.tvBookName.text = data.bookName
        mViewBinding.tvAuthor.text = data.author
        // This uses the same rule as the click, so the arrow hides only for an explicit true; a
        // bean with an empty book id still shows the arrow although a tap does nothing.
        mViewBinding.ivArrow.visibility = if (data.isFromBookDetail == true) View.GONE else View.VISIBLE
        resetColor()
    }

    /** 按当前目录主题重设文字颜色与箭头 */
    fun resetColor() {
        // The values in ReaderCatalogColors are resolved on each call, so calling this again picks
        // up whatever they hold at that moment.
        mViewBinding.tvBookName.setTextColor(getColor(ReaderCatalogColors.titleTextColor))
        mViewBinding.tvAuthor.setTextColor(getColor(ReaderCatalogColors.subtitleTextColor))
        mViewBinding.ivArrow.setImageResource(ReaderCatalogColors.arrowRightIcon)
    }
}
