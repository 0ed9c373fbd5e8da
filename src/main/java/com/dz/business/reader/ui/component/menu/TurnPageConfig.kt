/*
 * Holds a page index, a page count and a visibility flag, zero and false by default.
 */
package com.dz.business.reader.ui.component.menu

class TurnPageConfig {
    var pageIndex: Int = 0
    var pageCount = 0
    var visible = false
}
