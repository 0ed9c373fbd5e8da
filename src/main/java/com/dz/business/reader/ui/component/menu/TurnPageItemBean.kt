/*
 * Holds one page-turn choice: its label, its animation type (COVER by default) and whether it is
 * selected.
 */
package com.dz.business.reader.ui.component.menu

import reader.xo.config.AnimType

/**
 * 翻页动画item数据bean
 */
class TurnPageItemBean {
    var title = ""
    var animType = AnimType.COVER
    var selected = false
}
