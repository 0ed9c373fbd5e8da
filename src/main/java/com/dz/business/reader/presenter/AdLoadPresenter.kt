/*
 * Turns an operation bean into an ad load request that carries the reader's current chapter, then
 * asks the ad slot manager to open the bean's slot. Both show methods go through buildAdLoadParam
 * first. A bean with a null or empty ad id yields null there, and the show call stops. It also
 * stops when the view model has no activity. Chapter fields are read from the view model's latest
 * chapter load result at call time, so they stay unset if no chapter has loaded.
 */
package com.dz.business.reader.presenter

import android.app.Activity
import app.operation.AdSlotManager
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.ChapterEntity

class AdLoadPresenter(private val viewModel: ReaderVM) {

    fun buildAdLoadParam(bean: BaseOperationBean): AdLoadParam? {
        val adId = bean.advertInfoVo?.advertId
        if (adId.isNullOrEmpty()) return null

        // Stamps the bean's id onto its own tactic info before that same object is attached to the
        // param, so the request carries the id.
        bean.userTacticInfo?.optId = bean.id

        val param = AdLoadParam(adId)
        param.adPosition = bean.advertInfoVo?.locationId?.toString()
        param.userTacticsVo = bean.userTacticInfo
        param.loadTimeOut = 10_000L

        // When there is no chapter result, the book and chapter fields are left unset and the
        // param is still returned.
        val chapterData = getCurrentChapter()
        if (chapterData != null) {
            param.bookId = chapterData.bid
            param.chapterId = chapterData.cid
            param.chapterName = chapterData.chapter_name
            param.chapterIndex = chapterData.chapter_num
        }
        return param
    }

    private fun getCurrentChapter(): ChapterEntity? {
        return viewModel.chapterLoadResult.value?.result?.chapterEntity
    }

    fun showAd(operationBean: BaseOperationBean) {
        buildAdLoadParam(operationBean) ?: return
        // Listener objects are created here but not handed on
        val loadListener = object {}
        val showListener = object {}
        val activity = getActivity() ?: return
        AdSlotManager.instance?.open(operationBean.id)
    }

    fun showAdSilently(operationBean: BaseOperationBean) {
        buildAdLoadParam(operationBean) ?: return
        val activity = getActivity() ?: return
        AdSlotManager.instance?.open(operationBean.id)
    }

    private fun getActivity(): Activity? {
        return viewModel.activity
    }

    fun release() {
    }
}
