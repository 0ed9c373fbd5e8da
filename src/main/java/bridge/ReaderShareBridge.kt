package bridge

import android.app.Activity
import android.content.Context

import app.kv.CommonKvData
import prepare.PrepareService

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

    override fun isOperationAvailable(context: Context): Boolean {
        return AppWidgetHelper.hasBook4x1Widget(context)
    }

    override fun getOperationBean(): BaseOperationBean {
        return ConfigInfoUtil.getOperationInfo()
    }

    override fun shareInfo(shareInfo: ShareInfoBean, listener: ShareListener?) {
        // While the app is still preparing, the share request is dropped rather than queued; only
        // preparation is triggered.
        if (AppInfoUtils.isPreparing()) {
            PrepareService.get()?.prepare()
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
        floatingBallState: Int,
        bottomBannerState: Int,
        rightSideState: Int
    ) {
        // The state parameters are stored under chapter position, total chapter count and book
        // status keys; the mapping is kept as written.
        CommonKvData.widgetBookId = bookId
        CommonKvData.widgetBookCover = bookCover
        CommonKvData.widgetBookName = bookName
        CommonKvData.widgetChapterId = chapterId
        CommonKvData.widgetChapterPosition = floatingBallState
        CommonKvData.widgetTotalChapterNum = bottomBannerState
        CommonKvData.widgetBookStatus = rightSideState
        // The values are stored before this check, so a finishing activity still updates storage
        // and only the widget refresh is skipped.
        if (!activity.isFinishing && !activity.isDestroyed) {
            AppWidgetHelper.refreshWidget(activity)
        }
    }

    override fun handleActivityEvent(activity: Activity) {
        // Clears the stored widget book with empty strings and zero states, then refreshes the
        // widget if the activity is still alive.
        showOperation(
            activity, "", "", "", "",
            0, 0, 0
        )
    }
}
