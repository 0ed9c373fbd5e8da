/*
 * Fetches data for the book-end status component. doPushMoreRequest sends a request tagged with
 * the view tag and carrying the book id; a successful response with data is published through the
 * observable pushMoreData for views to watch. An error shows the exception message as a toast and
 * leaves the last published value unchanged.
 */
package com.dz.business.reader.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.ComponentVM
import com.dz.business.reader.data.PushMoreBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.network.setTag
import com.dz.platform.common.toast.ToastUtil
import livedata.ObservableData

/**
 * 书籍全部章节消耗完状态组件VM
 */
class BookEndStatusCompVM : ComponentVM() {

    private var pushMoreData: ObservableData<PushMoreBean> = ObservableData()

    fun getPushMoreData(): ObservableData<PushMoreBean> {
        return pushMoreData
    }

    fun doPushMoreRequest(bookId: String?) {
        // A null book id sends nothing.
        if (bookId == null) return

        ReaderNetwork.shared.getAudioInfo().setTag(viewTag ?: "").setBookId(bookId)
            .setOnStart {
            }.setOnSuccess { result: HttpResponseModel<PushMoreBean> ->
                if (result.isSuccess() && result.data != null) {
                    getPushMoreData().value = result.data
                }
            }.setOnError { exception: RequestException ->
                ToastUtil.show(exception.message)
            }.setOnEnd {
            }.execute()
    }
}
