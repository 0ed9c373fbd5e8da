/*
 * Collection-setting reply: a status and an optional collection page.
 */
package com.dz.business.shelf.network

import com.dz.business.base.data.bean.BaseBean

class Response1129(
    var userCollections: Response1130?,
    val status: Int?,
) : BaseBean() {
}
