/*
 * Wraps a list of TagRankBook entries; the list itself may be null.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class TagRankData(
    val rankList: List<TagRankBook>?
) : BaseBean()
