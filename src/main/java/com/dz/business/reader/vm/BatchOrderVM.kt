/*
 * Builds the batch-order page's data: takes the BatchOrderBean carried in the route intent and
 * copies the intent's book id, chapter id and source onto it.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.BatchOrderIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BatchOrderBean

class BatchOrderVM : PageVM<BatchOrderIntent>() {
    fun getBatchOrderBean(): BatchOrderBean {
        val bean = getRouteIntent()?.data as BatchOrderBean
        bean.bookId = getRouteIntent()?.bookId
        bean.chapterId = getRouteIntent()?.chapterId
        bean.source = getRouteIntent()?.bookSource
        return bean
    }
}
