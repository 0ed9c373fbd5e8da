/*
 * Wraps just a book id for the collection-setting request.
 */
package com.dz.business.shelf.network

import com.dz.business.base.data.bean.BaseBean

internal class CollectionReqItem(
    val id: String?,
) : BaseBean() {
}
