/*
 * Drives the store page: loads the channel list once, builds one StoreChannelFragment per channel,
 * and publishes channels and hot words through LiveData. The fragments list and selectedIndex are
 * shared state. getStoreInfo fills them, and refreshCurrentFragment reads them, so a refresh does
 * nothing until a load has succeeded. Loading, content and error states are sent through
 * statusController.
 */
package com.dz.business.store.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.SearchInfoVo
import com.dz.business.store.data.StoreChannel
import com.dz.business.store.network.StoreNetWork
import com.dz.business.store.ui.page.StoreChannelFragment
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent

class StoreVM : PageVM<RouteIntent>() {
    //频道数据
    val channelListLiveData = MutableLiveData<List<StoreChannel>>()

    //页面数据集合
    val fragments = mutableListOf<Fragment>()
    //选中频道索引
    var selectedIndex = 0
    //搜索热词
    val wordsLiveData = MutableLiveData<List<SearchInfoVo>>()

    //上报书城浏览任务
    fun upScanStore() {
        // Sends the store-browse report with action type "15". The response is ignored because the
        // success handler is empty.
        StoreNetWork.get().getStoreRankList()
            .setActionType("15")
            .setOnSuccess {}
            .execute()
    }

    /**
     * 刷新当前页面的数据
     */
    fun refreshCurrentFragment() {
        // The cast is valid because getStoreInfo only ever adds StoreChannelFragment instances to
        // the list.
        if (fragments.isNotEmpty() && selectedIndex < fragments.size) {
            val fragment = fragments[selectedIndex] as StoreChannelFragment
            fragment.scheduleExpose()
        }
    }


    //获取书城频道数据，已加载过则不再请求
    fun getStoreInfo() {
        // A non-empty list means an earlier load succeeded, so repeated calls make no request.
        if (fragments.isNotEmpty()) return
        StoreNetWork.get().getStoreRecommendList()
            .setNeedChannel(true)
            .enablePersonalize()
            .setOnStart {
                statusController.showWithDelay().dispatch()
            }
            .setOnSuccess { model ->
                val storeData = model.data
                if (storeData != null) {
                    fragments.clear()
                    storeData.channelList?.forEachIndexed { index, channel ->
                        if (channel.isCheck == 1) {
                            // If several channels have isCheck == 1, the last one wins. If none
                            // has it, selectedIndex keeps its earlier value, which starts at 0.
                            selectedIndex = index
                        }
                        fragments.add(StoreChannelFragment().apply {
                            arguments = Bundle().apply {
                                putString("channelId", channel.channelId)
                                // The position is stored as text; for example, the third channel
                                // gets "2".
                                putString("channelPos", "$index")
                                putString("channelName", channel.channelName)
                                //选中的频道直接带入首屏数据
                                if (channel.isCheck == 1) {
                                    // Only the selected channel receives the already-loaded
                                    // response, so it can show its first screen from this data.
                                    putSerializable("channelData", model.data)
                                }
                            }
                        })
                    }
                    //热词
                    if (storeData.words?.isNotEmpty() == true) {
                        // When words is null or empty, wordsLiveData keeps whatever it held
                        // before.
                        wordsLiveData.value = storeData.words
                    }
                    //频道
                    channelListLiveData.value = storeData.channelList
                    //更新状态
                    statusController.showContent().dispatch()
                }
            }
            .setOnError {
                // The error view appears only when nothing has loaded yet.
                if (fragments.isEmpty()) {
                    statusController.showError(it).setOffset(159).dispatch()
                }
            }.execute()
    }
}
