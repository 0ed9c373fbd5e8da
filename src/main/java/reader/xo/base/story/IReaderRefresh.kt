/*
 * Declares how extra refresh views are attached, removed and checked, each keyed by a
 * RefreshAddEnum value.
 */
package reader.xo.base.story

import reader.xo.block.StoryRefreshView

interface IReaderRefresh {

    fun addExtRefreshView(rae: RefreshAddEnum,
            refreshView: StoryRefreshView,
            position: Int = -1,
            unitId: Int = -1)

    fun removeExtRefreshView(rae: RefreshAddEnum)

    fun isExtRefreshViewExist(rae: RefreshAddEnum): Boolean
}
