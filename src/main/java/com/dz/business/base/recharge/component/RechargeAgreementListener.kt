/*
 * Listener through which the agreement row reports check changes.
 */
package com.dz.business.base.recharge.component

import app.action.ActionListener2

interface RechargeAgreementListener : ActionListener2 {

    fun onAgreementSelectChanged(isSelect: Boolean)
}
