/*
 * Supplies the reader engine's block views for one ReaderActivity. For each slot type requested
 * through BlockViewProvider, it builds a component and wraps it in the matching host view, or
 * returns null where nothing is offered. Append type 1 gives a chapter-end component, ext-content
 * types 1 and 2 give book-end and chapter-preview components, ext-page type 100 gives a story
 * introduction, and the two status slots get bottom and top status views. updateBookData stores
 * the opened book for bottom status components created later and posts it as a book-open event.
 */
package com.dz.business.reader.ui.component.block

import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.shortstory.component.block.StoryIntroduceBlockView
import com.dz.business.reader.ui.component.order.ChapterPreviewOrderComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterCache
import reader.xo.block.AppendBlockView
import reader.xo.block.BlockViewProvider
import reader.xo.block.EmptyBlockView
import reader.xo.block.ExtContentBlockView
import reader.xo.block.ExtPageBlockView
import reader.xo.block.LoadingBlockView
import reader.xo.block.StatusBlockView
import reader.xo.widgets.StoryTopStatusView

class ReaderBlockProvider(private val readerActivity: ReaderActivity) : BlockViewProvider {

    /**
     * ChapterCache is cleared each time a provider is constructed.
     */
    init {
        ChapterCache.clear()
    }

    private var bookData: BookOpenBean? = null


    /**
     * Only bottom status components created after this call receive the book; components already
     * created are not rebound here.
     */
    fun updateBookData(bookOpenBean: BookOpenBean){
        bookData = bookOpenBean
        ReaderInsideEvents.instance.bookOpenEvent().post(bookOpenBean)
    }

    fun createBookEndComp():BlockViewBinder{
       return BookEndComp(readerActivity)
    }

    fun createChapterEndComp(): ChapterEndComp {
        return ChapterEndComp(readerActivity)
    }

    fun createBottomStatusComp(): StatusBlockComponent {
        return ReaderBottomStatusComp(readerActivity).apply {
            // bookData is still null if updateBookData has not been called yet.
            bindData(bookData)
        }
    }

    fun createChapterPreviewComp():BlockViewBinder{
        return ChapterPreviewOrderComp(readerActivity)
    }

    override fun createAppendView(type: Int): AppendBlockView? {
        com.dz.foundation.base.utils.Logger2.instance.debug(
            "ReaderBlockProvider",
            "getEmptyView type=0"
        )
        var blockViewBinder:BlockViewBinder? = null
        // Only TYPE_CHAPTER_END yields a view; every other type makes this method return null.
        when (type) {
            ReaderAppendBlockView.TYPE_CHAPTER_END -> blockViewBinder = createChapterEndComp()
        }
        return blockViewBinder?.let {
            ReaderAppendBlockView(readerActivity, type).apply {
                addBlock(it)
            }
        }
    }

    override fun createBottomStatusView(): StatusBlockView {
        return ReaderStatusBlockView(readerActivity).apply {
            val statusBlockComponent = createBottomStatusComp()
            addBlock(statusBlockComponent)
        }
    }


    /**
     * No empty view is offered for any type.
     */
    override fun createEmptyView(type: Int): EmptyBlockView? {
        return null
    }

    override fun createExtContentView(type: Int): ExtContentBlockView? {
        com.dz.foundation.base.utils.Logger2.instance.debug(
            "ReaderBlockProvider",
            "getEmptyView type=0"
        )
        var blockViewBinder:BlockViewBinder? = null
        // Type 1 gives the book-end component and type 2 the chapter preview; any other type
        // returns null.
        when (type) {
            1 -> blockViewBinder = createBookEndComp()
            2 -> blockViewBinder = createChapterPreviewComp()
        }
        return blockViewBinder?.let {
            ReaderPageBlockView(readerActivity, type).apply {
                addBlock(it)
            }
        }
    }


    override fun createExtPageView(type: Int): ExtPageBlockView? {
        return when (type) {
            // Only type 100 has an ext-page view.
            100 -> {
                StoryIntroduceBlockView(readerActivity, type)
            }

            else -> null
        }
    }

    /**
     * No loading view is offered for any type.
     */
    override fun createLoadingView(type: Int): LoadingBlockView? {
        return null
    }


    /**
     * The top status view is returned directly, without a component wrapped inside it.
     */
    override fun createTopStatusView(): StatusBlockView {
        return StoryTopStatusView(readerActivity)
    }
}
