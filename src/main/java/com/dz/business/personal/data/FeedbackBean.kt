/*
 * Carries one non-null integer status as a BaseBean response.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

data class FeedbackBean(val status: Int) : BaseBean()
