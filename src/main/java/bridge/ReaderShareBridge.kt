/*
 * Implements BCommonService by handing each call to widget, config, share and key-value helpers,
 * and keeps no state of its own. An operation counts as available only while a 4x1 book widget
 * exists, and showOperation feeds that widget: it writes the book and chapter to CommonKvData,
 * then refreshes. handleActivityEvent reuses this path with blank values.
 */
package bridge

import android.app.Activity
import android.content.Context

import app.kv.CommonKvData

import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.ShareListener
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.Opera1030Bean
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.bcommon.ui.widget.AppWidgetHelper
import com.dz.business.bcommon.utils.ConfigInfoUtil
import com.dz.business.bcommon.utils.ShareUtil

/**
 * Share and operation-related cross-module functionality.
 */
class ReaderShareBridge : BCommonService {

    /**
     * True only while a 4x1 book widget exists for this context; no config is consulted.
     */
    override fun isOperationAvailable(context: Context): Boolean {
        return AppWidgetHelper.hasBook4x1Widget(context)
    }

    /**
     * Read fresh from ConfigInfoUtil on each access, and may be null.
     */
    override val operationBean: BaseOperationBean?
        get() = ConfigInfoUtil.operationInfo

    override fun shareInfo(shareInfo: ShareInfoBean, listener: ShareListener?) {
        // A guest (no privacy agreement yet) cannot share; the request is dropped rather than
        // queued.
        if (AppInfoUtils.isGuest()) {
            return
        }
        ShareUtil.share(shareInfo, listener)
    }

    override fun initConfigOperation(
        activeKey: Int,
        deactivateKey: Int,
        closeIcon: Int,
        closeIconParams: Int,
        buttonText: Int,
        configManager: ((Opera1030Bean) -> Unit)?
    ) {
        ConfigInfoUtil.getConfigOperation(
            activeKey,
            deactivateKey,
            closeIcon,
            closeIconParams,
            buttonText,
            configManager
        )
    }

    override fun refreshConfig() {
        ConfigInfoUtil.getConfigInfo()
    }

    override fun showOperation(
        activity: Activity,
        bookId: String,
        bookCover: String,
        bookName: String,
        chapterId: String,
        chapterIndex: Int,
        totalChapter: Int,
        status: Int
    ) {
        // These are stored before the refresh below so the widget draws this book, and they stay
        // stored even when the activity is closing and no refresh runs.
        CommonKvData.setWidgetBookId(bookId)
        CommonKvData.setWidgetBookCover(bookCover)
        CommonKvData.setWidgetBookName(bookName)
        CommonKvData.setWidgetChapterId(chapterId)
        CommonKvData.setWidgetChapterPosition(chapterIndex)
        CommonKvData.setWidgetTotalChapterNum(totalChapter)
        CommonKvData.setWidgetBookStatus(status)
        if (!activity.isFinishing && !activity.isDestroyed) {
            AppWidgetHelper.refreshWidget(activity)
        }
    }

    override fun handleActivityEvent(activity: Activity) {
        // Writes empty ids and zero counts over the stored widget book, then refreshes through the
        // same path.
        showOperation(
            activity, "", "", "", "",
            0, 0, 0
        )
    }
}
