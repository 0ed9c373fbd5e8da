/*
 * Carries short book details; every field is nullable and defaults to null, so an instance can be
 * built with no arguments.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class ShortBookInfo(
    val author: String? = null,
    val authorImg: String? = null,
    val bookId: String? = null,
    val bookName: String? = null,
    val comScore: String? = null,
    val readUv: String? = null,
    val readWords: Int? = null,
    val shortTag: Int? = null,
    val tag: String? = null,
    val totalWords: Int? = null
) : BaseBean()
