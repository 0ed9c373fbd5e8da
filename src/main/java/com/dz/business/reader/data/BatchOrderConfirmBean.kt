/*
 * Holds the message text and status code returned for a batch order confirmation.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class BatchOrderConfirmBean(
    var msg:    String? = null,
    var status: Int?    = null,
) : BaseBean()
