/*
 * Holds a reward response's code and message, both null until populated.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

class AdRewardBean : BaseBean() {
    var code: Int? = null
    var msg: String? = null
}
