/*
 * Wraps the view model's load listener for the first chapter load. Start and finish events pass
 * straight through. A result first gets the chosen reading position applied, and is then
 * forwarded.
 */
package com.dz.business.reader.vm

import android.text.TextUtils
import com.dz.business.reader.load.LoadListener
import com.dz.business.reader.load.LoadResult
import kotlin.jvm.internal.Ref

/**
 * 加载章节回调监听器
 *
 * @param fidRef 章节ID的引用包装类
 * @param isFirstOpen 是否是第一次打开的标志
 * @param posRef 进度位置的引用包装类
 */
internal class InitChapterContentListener(
    private val vm: ReaderVM,
    private val fidRef: Ref.ObjectRef<String?>,
    private val isFirstOpen: Boolean,
    private val posRef: Ref.ObjectRef<Int?>
) : LoadListener {

    override fun onLoadStart() {
        vm.loadListener.onLoadStart()
    }

    override fun onLoadFinish() {
        vm.loadListener.onLoadFinish()
    }

    override fun onLoadResult(loadResult: LoadResult) {
        val xofile = loadResult.result?.xoFile
        if (xofile != null) {
            vm.syncSupplement(vm.bookId)
            // Only the chapter that was asked for, on first open, gets the position. Other
            // chapters keep the pos the loader set.
            if (TextUtils.equals(xofile.fid, fidRef.element) && isFirstOpen) {
                if (vm.isShortStory()) {
                    //短剧：进度不大于0时不设置位置
                    if ((posRef.element ?: 0) <= 0) {
                        xofile.pos = null
                    } else {
                        xofile.pos = posRef.element
                    }
                } else {
                    xofile.pos = posRef.element
                }

            }
        }
        // Forwarded even when the result has no file.
        vm.loadListener.onLoadResult(loadResult)
    }
}
