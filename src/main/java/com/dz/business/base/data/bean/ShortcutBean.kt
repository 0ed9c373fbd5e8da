/*
 * Wraps a mutable, nullable list of PressureApplicationVo entries as a BaseBean.
 */
package com.dz.business.base.data.bean

data class ShortcutBean(
    val pressureApplicationVoList: MutableList<PressureApplicationVo>?
) : BaseBean()
