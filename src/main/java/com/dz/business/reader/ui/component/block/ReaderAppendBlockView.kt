/*
 * Hosts a chapter-end BlockViewBinder inside the reader's append-block slot and forwards block
 * data to it. addBlock attaches the binder's view at full size. bindData then passes the file id
 * and block on only when the block tag is a ChapterOpenBean whose chapter and animation tag differ
 * from the last one bound. The last tag and file id live in companion fields shared by every
 * instance, so one view's bind can make another view skip its own.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.base.utils.toSafeString
import reader.xo.base.XoFile
import reader.xo.block.AppendBlockView
import reader.xo.block.Block

class ReaderAppendBlockView @JvmOverloads constructor(
    context: Context, type: Int, attr: AttributeSet? = null
) : AppendBlockView(context, type, attr) {

    /**
     * These fields are shared by all instances. The setters let other code reset or replace the
     * last-bound tag and file id, which changes whether the next bindData call skips.
     */
    companion object {
        const val TYPE_CHAPTER_END = 1
        private var currentTag:String? = null
        private var currentFid:String? = null

        fun setCurrentTag(currentTag: String?){
            Companion.currentTag = currentTag
        }

        fun setCurrentFid(currentFid:String?){
            Companion.currentFid = currentFid
        }

        fun getCurrentFid():String? {
            return Companion.currentFid
        }
    }

    private var innerComp: BlockViewBinder? = null

    /**
     * The view is first removed from any previous parent, because Android rejects adding a child
     * that already has one. A binder that is not a View is stored but never added.
     */
    fun addBlock(blockComp: BlockViewBinder): ReaderAppendBlockView {
        innerComp = blockComp
        if (blockComp is View) {
            (blockComp as View).parent?.run {
                (this as ViewGroup).removeView(blockComp as View)
            }
            addView(
                blockComp as View,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        return this
    }

    private var fid: String? = null

    override fun bindData(file: XoFile, block: Block) {
        super.bindData(file, block)


        val data = block.tag
        if (data is ChapterOpenBean){
            val logger = com.dz.foundation.base.utils.Logger2.instance
            logger.info("chapterEnd",
                "${toSafeString(this)} bindData= ${data.dataId} chapterId${data.currentChatperId}"
            )
            val animType = ReaderConfigHelper.getCurrentAnimType().name
            // Skip rebinding when the same chapter is shown again with the same page animation
            val tag = data.dataId+"_"+animType
            // The skip needs this instance to have bound once already (fid set). A fresh instance
            // therefore always binds, even when the tag matches currentTag.
            if (!TextUtils.isEmpty(fid) && TextUtils.equals(tag,currentTag)){
                logger.info("chapterEnd","tag equal return ="+tag +" currentTag="+ currentTag)
                return
            }
            // The shared tag, the shared fid and this instance's fid are all updated before the
            // binder is called, so later calls compare against this chapter.
            data.setHasShownMarketingItem()
            currentTag = tag
            currentFid = file.fid
            fid = file.fid
            innerComp?.bindViewData(file.fid, block)
        }
    }
}
