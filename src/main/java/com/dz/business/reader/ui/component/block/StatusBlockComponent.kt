/*
 * Contract for components that ReaderStatusBlockView forwards page status and color style to.
 */
package com.dz.business.reader.ui.component.block

import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle

interface StatusBlockComponent {
    fun setStatusInfo(pageInfo: PageInfo?, hasNext: Boolean)

    fun setColorStyle(colorStyle: ColorStyle?)
}
