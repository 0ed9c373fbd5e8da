package com.dz.business.reader.vm

import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo

/**
 * 计算菜单进度并回调结果。
 */
suspend fun ReaderVM.countMenuProgress(
	callback: (ShortMenuSwitchProgressComp.SwitchProgressBean) -> Unit,
	docInfo: DocInfo,
	curPage: PageInfo,
) {
	// The progress is computed inside withContext on Dispatchers.IO, and the callback runs only
	// after it returns, back on the caller's context.
	val progressState = withContext(Dispatchers.IO) {
		countChapterProgress(docInfo, curPage)
	}
	callback(progressState)
}
