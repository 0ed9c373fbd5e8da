package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * One choice of the account selector shown when a login meets a second account: type 1 binds the
 * current account, 0 logs in to the original one.
 */
data class AccountSelectorInfo(val title: String?, val subTitle: String?, val type: Int) : BaseBean()
