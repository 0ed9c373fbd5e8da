package com.dz.business.reader.ui.component.menu

/**
 * One background of the reading menu (MenuBgComp): pageIndex is its background colour, pageCount
 * its place in the list (4 is the night entry) and visible whether it is the checked one.
 */
class BgItemBean {
    var pageIndex: Int = 0
    var pageCount: Int = 0
    var visible: Boolean = false
}
