/*
 * Sends a column item's fields to BookItemUtil, either as a click that is also logged or as a
 * tracking call used for exposure. A null item is skipped in both paths.
 */
package app.store.column

import android.view.View
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.store.data.ColumnItem
import com.dz.foundation.base.utils.Logger2

/**
 * 栏目点击统一管理
 */
class ColumnClickReporter {
    companion object {

        /**
         * Logs the item's tag name, collection name and action, then forwards the item's fields to
         * BookItemUtil.onBookItemClick. The optional view, pageId and pageName are passed as view,
         * blockName and extName.
         */
        fun reportClick(
            item: ColumnItem?, view: View? = null, pageId: String? = null, pageName: String? = null
        ) {
            if (item == null) return
            Logger2.logI(
                "BookItemClick",
                "onColumnBookItemClick tagDotInfoVo=${item.tagDotInfoVo?.tagName} collectionDotInfoVo=${item.sCollectionDotInfoVo?.collName} action=${item.action}"
            )
            BookItemUtil.onBookItemClick(
                bookId = item.id,
                bookStatus = item.bookType,
                shortTag = item.shortTag,
                deepLink = item.action,
                trackUtils = item.sourceNode,
                tagDotInfoVo = item.tagDotInfoVo,
                collectionDotInfoVo = item.sCollectionDotInfoVo,
                view = view,
                blockName = pageId,
                extName = pageName
            )
        }

        /**
         * Forwards the same item fields as reportClick to BookItemUtil.trackClick, with no view or
         * page names and no log line.
         */
        fun reportExposure(item: ColumnItem?) {
            if (item == null) return
            BookItemUtil.trackClick(
                bookId = item.id,
                bookStatus = item.bookType,
                shortTag = item.shortTag,
                deepLink = item.action,
                trackUtils = item.sourceNode,
                tagDotInfoVo = item.tagDotInfoVo,
                collectionDotInfoVo = item.sCollectionDotInfoVo
            )
        }
    }
}
