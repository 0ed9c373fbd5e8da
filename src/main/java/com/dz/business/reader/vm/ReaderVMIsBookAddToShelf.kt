/*
 * Reads the current book's record on the IO dispatcher and sets the flag true only when
 * add_to_shelf is 1, otherwise leaving it unchanged.
 */
package com.dz.business.reader.vm

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReaderVM.isBookAddToShelf(isAddToShelf: Ref.BooleanRef) {
    // 判断当前书籍是否加入书架
    val curBookEntity = withContext(Dispatchers.IO) {
        bookEntityOfCurrentBook()
    }
    if (curBookEntity?.add_to_shelf == 1) {
        isAddToShelf.element = true
    }
}
