package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The books the user has bought chapters of, each with its automatic purchase switch (auWatch 1 on).
 */
data class AutoOrderBean(val books: List<AutoOrderBook>?) : BaseBean()

data class AutoOrderBook(
    val bookId: String?,
    val bookName: String?,
    val lastChapterId: String?,
    val auWatch: Int?
) : BaseBean()
