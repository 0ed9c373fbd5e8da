/*
 * Pairs a name with a word number and a mutable, nullable isCheck flag.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class WordNumBean(val name: String?, val wordNum: Int?, var isCheck: Boolean?) : BaseBean()
