package com.dz.business.reader.shortstory.ui.menu

/**
 * One background of the short-story menu (ShortMenuBgComp): count is its background colour, index
 * its place in the list (5 is the night entry) and expanded whether it is the checked one.
 */
class ShortBgItemBean {
    var count: Int = 0
    var index: Int = 0
    var expanded: Boolean = false
}
