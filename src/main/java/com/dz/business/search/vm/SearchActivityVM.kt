/*
 * Page view model for search that runs the home, result and associate requests and exposes their
 * results as live data. Each request is tagged with the page's UI tag. The home request drives the
 * page status controller through loading, content and error. The result request reports loading
 * and errors through the SearchView from getView(), where page > 1 marks the load of a further
 * page. The track methods send search and click analytics events and share no state with the
 * requests.
 */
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
import livedata.CommonLiveData
import app.search.request.SearchApi
import app.track2.putParam

class SearchActivityVM : PageVM<SearchIntent>() , UIEventOwner<SearchView> {

    private val homeLiveData: CommonLiveData<SearchHomeBean> = CommonLiveData()

    private val associateLiveData: CommonLiveData<SearchAssociateBean> = CommonLiveData()

    private val resultLiveData: CommonLiveData<SearchResultBean> = CommonLiveData()

    fun getHomeData(): CommonLiveData<SearchHomeBean> = homeLiveData
    fun getResultData(): CommonLiveData<SearchResultBean> = resultLiveData
    fun getAssociateData(): CommonLiveData<SearchAssociateBean> = associateLiveData

    fun searchHome() {
        SearchApi.create().searchHome()
            .setTag(getUiTag())
            .setOnStart {
                // Shows the progress state while the home data loads; success then hides it with
                // showContent.
                statusController.showWithDelay().dispatch()
            }.setOnSuccess {
                // The home data is set on the live data before the content state is dispatched.
                homeLiveData.setValue(it.data)
                statusController.showContent().dispatch()
            }.setOnError {
                statusController.showError(it).dispatch()
            }.execute()
    }

    /**
     * 搜索结果
     * 分页
     * @param page 页码
     */
    fun searchByKeyWord(keyWord: String, page: Int, type: Int) {
        SearchApi.create().searchResult()
            .withKeyWord(keyWord)
            .withPage(page)
            .withType(type)
            .setTag(getUiTag())
            .setOnStart {
                // page > 1 tells the view that this is a further page; page 1 is the first load.
                getView()?.setLoading(page > 1)
            }
            .setOnSuccess {
                resultLiveData.setValue(it.data)
                getView()?.showResult()
            }
            .setOnError {
                // The page status is set to content, and then the view shows the error itself,
                // with page > 1 marking a failed further page.
                statusController.showContent().dispatch()
                getView()?.showError(it, page > 1)
            }.execute()
    }


    /**
     * Only success is handled. A failed associate request leaves associateLiveData unchanged, and
     * no loading state is shown.
     */
    fun searchAssociate(keyWord: String) {
        SearchApi.create().associate()
            .withKeyWord(keyWord)
            .setTag(getUiTag())
            .setOnSuccess { associateLiveData.setValue(it.data) }
            .execute()
    }

    fun trackSearchResult(isResult: Boolean, searchType: String, keyword: String) {
        DzTrackEvents.instance.searchActionEvent().hasResult(isResult)
            .searchType(searchType).keyword(keyword).track()
        // Besides the search action event, a page view for the result page is sent, with result 1
        // when the search found something and 2 when it found nothing.
        val te = DzTrackEvents.instance.hivePvEvent().withPageType("search_result")
        te.putParam("kw", keyword)
        te.putParam("result", if (isResult) 1 else 2)
        te.putParam("type", searchType)
        te.track()
    }


    fun trackAdClick(module: String, zone: String, adid: String) {
        DzTrackEvents.instance.hiveClickEvent()
            .withModule(module) // 模块名
            .withZone(zone) // 位置
            .withAdid(adid) // 广告ID
            .track()
    }
}
