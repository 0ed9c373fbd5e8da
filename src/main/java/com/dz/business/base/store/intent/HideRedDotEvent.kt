/*
 * Data bean carrying a single mutable isHide flag, compared by value.
 */
package com.dz.business.base.store.intent

import com.dz.business.base.data.bean.BaseBean

data class HideRedDotEvent(var isHide: Boolean) : BaseBean()
