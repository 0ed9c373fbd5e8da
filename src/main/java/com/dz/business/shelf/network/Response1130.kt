/*
 * One page of collections, where status, hasMore and pageFlag have non-null defaults when absent.
 */
package com.dz.business.shelf.network

import com.dz.business.base.data.bean.BaseBean

data class Response1130(
    val collectionListVos: List<CollectionItemVo>?,
    val status: Int = 0,
    val hasMore: Int = 0,
    val pageFlag: String = ""
): BaseBean() {
}
