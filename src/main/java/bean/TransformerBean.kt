/*
 * Wraps a mutable ColumnItem list; list is a var, so it can be replaced.
 */
package bean

import com.dz.business.store.data.ColumnItem

data class TransformerBean(
    /**
     * 返回数据
     */
    var list: MutableList<ColumnItem>
)
