/*
 * Empty base type that list item beans extend so they fit RefreshLoadMoreVM's item type bound.
 */
package com.dz.business.personal.base

import com.dz.business.base.data.bean.BaseBean

open class RefreshLoadMoreChildBean : BaseBean() {
}
