/*
 * Contract for the common business service: operation-config loading, sharing, per-activity event
 * handling, and the reading book shown by the desktop widget. Callers reach the single
 * implementation through the companion's registry lookup.
 */
package com.dz.business.base.bcommon

import android.app.Activity
import android.content.Context
import app.marker2.BaseService
import registry.ModuleRegistry
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.Opera1030Bean

interface BCommonService : BaseService {

    val operationBean: BaseOperationBean?

    fun isOperationAvailable(context: Context): Boolean

    /**
     * The share listener is optional and defaults to null.
     */
    fun shareInfo(bean: ShareInfoBean, listener: ShareListener? = null)

    fun handleActivityEvent(activity: Activity)

    /**
     * The default body ignores `channelCode` and only requests operation config with `styleType`
     * 1.
     */
    fun initConfigForChannel(channelCode : String,) {
        initConfigOperation(styleType = 1)
    }

    /**
     * Every numeric selector defaults to 0. The optional callback receives the resulting
     * `Opera1030Bean`.
     */
    fun initConfigOperation(
        initType: Int = 0,
        sceneType: Int = 0,
        sourceType: Int = 0,
        positionType: Int = 0,
        styleType: Int = 0,
        callback: ((Opera1030Bean) -> Unit)? = null
    )

    /**
     * Stores the book being read for the desktop widget and refreshes it.
     */
    fun showOperation(
        activity: Activity,
        bookId: String,
        bookCover: String,
        bookName: String,
        chapterId: String,
        chapterIndex: Int,
        totalChapter: Int,
        status: Int
    )

    fun refreshConfig()

    companion object {
        // Looked up from `ModuleRegistry` once, when the companion initialises. The non-null cast
        // throws if the registry returns null.
        val service: BCommonService =
            (ModuleRegistry.getService(BCommonService::class.java) as BCommonService)

        fun get(): BCommonService? = service
    }
}
