/*
 * Contract for views that render a titled reader Block and accept layout, color and font-size
 * styling.
 */
package com.dz.business.reader.ui.component.block

import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

interface BlockViewBinder {
    fun bindViewData(title: String, block: Block)

    fun setLayoutStyle(layoutStyle: LayoutStyle)

    fun setColorStyle(colorStyle: ColorStyle)

    fun setFontSize(fontSize: Int)
}
