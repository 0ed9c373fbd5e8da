package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The user's balance: recharged amount and award.
 */
data class BalanceBean(val amount: Int?, val award: Int?) : BaseBean()
