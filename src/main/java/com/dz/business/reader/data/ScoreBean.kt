/*
 * Carries a status code defaulting to 0 and a tips string defaulting to empty.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class ScoreBean(
    var status: Int? = 0,
    var tips: String? = ""
) : BaseBean()
