/*
 * Recycler item that shows one book tag string, sizes itself to its content and writes the tag
 * into tvTag on each bind.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.databinding.BookdetailTagItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookDetailTagItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<BookdetailTagItemBinding, String>(context, attrs) {


    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        // Wrap-content in both directions, so tags of different lengths keep their natural size.
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun bindData(bookTag: String?) {
        super.bindData(bookTag)
        // A null or empty tag leaves the text unchanged, so a recycled item keeps the tag it
        // showed before.
        if (!bookTag.isNullOrEmpty()) {
            mViewBinding.tvTag.text = bookTag
        }
    }
}
