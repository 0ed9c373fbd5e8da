/*
 * Wraps an optional corner badge, which stays null when none is set.
 */
package com.dz.business.repository.bean

import com.dz.business.base.data.bean.BaseBean

class MarketingExtBean : BaseBean() {
    var cornerTips: CornerTipBean? = null
}
