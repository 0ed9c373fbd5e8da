/*
 * Base for paged response beans, adding an integer hasMore and a nullable pageFlag.
 */
package com.dz.business.personal.base

import com.dz.business.base.data.bean.BaseBean

open class RefreshLoadMoreBean : BaseBean() {
    var hasMore = 0

    var pageFlag: String? = null
}
