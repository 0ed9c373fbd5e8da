package com.dz.business.search.vm

import com.dz.business.base.search.intent.SearchIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.SearchView
import com.dz.business.base.vm.event.UIEventOwner
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.data.SearchResultBean
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.network.setTag
import livedata.AppLiveData
import app.search.request.SearchApi
import track.putParam

class SearchActivityVM : PageVM<SearchIntent>() , UIEventOwner<SearchView> {

    private val homeLiveData: AppLiveData<SearchHomeBean> = AppLiveData()

    private val associateLiveData: AppLiveData<SearchAssociateBean> = AppLiveData()

    private val resultLiveData: AppLiveData<SearchResultBean> = AppLiveData()

    fun getHomeData(): AppLiveData<SearchHomeBean> = homeLiveData
    fun getResultData(): AppLiveData<SearchResultBean> = resultLiveData
    fun getAssociateData(): AppLiveData<SearchAssociateBean> = associateLiveData

    fun searchHome() {
        SearchApi.getInstance().searchHome()
            .setTag(getUiTag())
            .setOnStart {
                // Shows the progress state while the home data loads; success then switches to
                // showLoading, which this file does not explain further.
                getStatusController().showProgress().dispatch()
            }.setOnSuccess {
                homeLiveData.setValue(it.data)
                getStatusController().showLoading().dispatch()
            }.setOnError {
                getStatusController().showError(it).dispatch()
            }.doRequest()
    }

    /**
     * 搜索结果
     * 分页
     * @param page 页码
     */
    fun searchByKeyWord(keyWord: String, page: Int, type: Int) {
        SearchApi.getInstance().searchResult()
            .withKeyWord(keyWord)
            .withPage(page)
            .withType(type)
            .setTag(getUiTag())
            .setOnStart {
                // page > 1 marks a load-more request, so the view can tell it from a first-page
                // load.
                getView()?.setLoading(page > 1)
            }
            .setOnSuccess {
                resultLiveData.setValue(it.data)
                getView()?.showResult()
            }
            .setOnError {
                // The same page > 1 flag lets the view handle a failed load-more apart from a
                // failed first search.
                getStatusController().showLoading().dispatch()
                getView()?.showError(it, page > 1)
            }.doRequest()
    }


    /**
     * No start or error handlers: associate results simply stay unchanged on failure.
     */
    fun searchAssociate(keyWord: String) {
        SearchApi.getInstance().associate()
            .withKeyWord(keyWord)
            .setTag(getUiTag())
            .setOnSuccess { associateLiveData.setValue(it.data) }
            .doRequest()
    }

    fun trackSearchResult(isResult: Boolean, searchType: String, keyword: String) {
        DzTrackEvents.getInstance().searchActionEvent().hasResult(isResult)
            .searchType(searchType).keyword(keyword).track()
        // A second pv event is sent besides searchActionEvent, so one call yields two track
        // events.
        val te = DzTrackEvents.getInstance().hivePvEvent().eventName("search_result")
        te.putParam("kw", keyword)
        // result is coded 1 for has-result and 2 for no-result, not 0 and 1.
        te.putParam("result", if (isResult) 1 else 2)
        te.putParam("type", searchType)
        te.track()
    }


    fun trackAdClick(module: String, zone: String, adid: String) {
        DzTrackEvents.getInstance().hiveClickEvent()
            .module(module) // 模块名
            .zone(zone) // 位置
            .adId(adid) // 广告ID
            .track()
    }
}
