/*
 * Submits a book score for the chapter-end score component and publishes the reply. doScoreRequest
 * sends the book id and score tagged with the view tag; a successful response with data sets
 * scoreData, while a failure sets it to null and toasts the message, so observers treat null as
 * the failure signal.
 */
package com.dz.business.reader.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.ComponentVM
import com.dz.business.reader.data.ScoreBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.network.setTag
import com.dz.platform.common.toast.ToastUtil
import livedata.ObservableData

class ChapterEndScoreCompVM: ComponentVM() {
    private var scoreData : ObservableData<ScoreBean?> = ObservableData()

    fun getScoreData(): ObservableData<ScoreBean?> {
        return scoreData
    }

    fun doScoreRequest(bookId: String?, score: Int?){
        // Both arguments are needed; if either is null, no request is made and scoreData keeps its
        // current value.
        if (bookId == null || score == null){

            return
        }

        ReaderNetwork.shared.getChapterComments()
            .setTag(viewTag ?: "")
            .setBookAndScore(bookId,score)
            .setOnStart {
            }
            .setOnSuccess { result: HttpResponseModel<ScoreBean> ->

                if(result.isSuccess() && result.data != null){
                    getScoreData().value = result.data
                }
            }.setOnError { exception: RequestException ->
                getScoreData().value = null
                ToastUtil.show(exception.message)
            }.setOnEnd {
            }
            .execute()
    }
}
